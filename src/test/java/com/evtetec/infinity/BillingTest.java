/*
 * Tests the game's in-app billing wrapper against StoreBillingService, which is bound where the
 * store's billing service would be. As a result, setup, purchase and consume all run against that
 * binder's in-memory owned purchases. setUpStore registers the binder for the bind intent before
 * the game screen is built. It then runs InfinityIABWrap.setup and waits for the inventory answer,
 * so every test starts from a restored inventory with nothing owned. Answers are read from static
 * fields of InfinityIABWrap, so a test clears a field to null before waiting on it again.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.archive.AdLoadResult;
import app.archive.Base64Util;
import app.archive.IabHelper;
import app.archive.ScheduleException;
import billing.StoreBillingService;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private StoreBillingService store;
    private InfinityNativeActivity game;

    @Before
    public void setUpStore() {
        store = new StoreBillingService(RuntimeEnvironment.getApplication());
        // A bindService call whose intent has the helper's bind action and the store package now
        // connects to store. It is registered before setup so that the connection exists when the
        // wrapper asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.STORE_PACKAGE),
                new ComponentName(IabHelper.STORE_PACKAGE, "InAppBillingService"), store);
        game = Robolectric.buildActivity(InfinityNativeActivity.class).setup().get();
        // Both result fields are static, so they are cleared here so that waitFor only sees the
        // answer produced by this setup.
        InfinityIABWrap.inventoryResult = null;
        InfinityIABWrap.consumeResults = null;
        // The wrapper is asked for details of both skus, and the stub returns one DETAILS_LIST
        // entry for each sku in ITEM_ID_LIST.
        InfinityIABWrap.setup(game, new String[]{"coins", "figure_pack"}, "");
        waitFor(() -> InfinityIABWrap.inventoryResult != null);
    }

    /** Runs the main looper until the worker thread's answer has arrived. */
    private static void waitFor(BooleanSupplier done) {
        // Runs up to 500 rounds of 10 ms of looper time plus 10 ms of real sleep. The idle runs
        // tasks already posted to the main looper, and the sleep gives other threads time to post
        // theirs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test if the answer still has not arrived after the last round.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void setupRestoresEmptyInventoryWithSkuDetails() {
        assertTrue(InfinityIABWrap.inventoryResult.isSuccess());
        // There are no pages because the store owns nothing yet, but an entry is expected for each
        // of the two requested skus.
        assertTrue(InfinityIABWrap.inventory.getPages().isEmpty());
        assertTrue(InfinityIABWrap.inventory.hasEntry("coins"));
        assertTrue(InfinityIABWrap.inventory.hasEntry("figure_pack"));
    }

    @Test
    public void purchaseFailsUnpaidAndUnverifiedSignatureIsRejected() throws Exception {
        InfinityIABWrap.purchase("coins");
        ShadowActivity.IntentSenderRequest buy = shadowOf(game).getLastIntentSenderRequest();
        // A cancelled result with no data is expected to be reported as IABHELPER_USER_CANCELLED.
        game.onActivityResult(buy.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(IabHelper.IABHELPER_USER_CANCELLED, InfinityIABWrap.purchaseResult.response);

        InfinityIABWrap.purchase("coins");
        // Real purchase data from the store, paired with a base64-shaped signature that the test
        // wrote itself, so the signature check is expected to fail.
        Intent bought = new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", store.addOwnedPurchase("coins"))
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        game.onActivityResult(shadowOf(game).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, bought);
        assertEquals(IabHelper.IABHELPER_VERIFICATION_FAILED, InfinityIABWrap.purchaseResult.response);
        // After a failed verification the purchase must not enter the inventory.
        assertFalse(InfinityIABWrap.inventory.hasPage("coins"));
    }

    @Test
    public void consumeOwnedSucceedsAndUnownedFails() throws Exception {
        // Built from the stub's own purchase data, so its token is one that the store holds, and
        // the first consume removes it.
        AdLoadResult owned = new AdLoadResult(IabHelper.ITEM_TYPE_INAPP, store.addOwnedPurchase("coins"), "");
        InfinityIABWrap.inventory.addPage(owned);
        InfinityIABWrap.consume("coins");
        waitFor(() -> InfinityIABWrap.consumeResults != null);
        assertTrue(InfinityIABWrap.consumeResult.isSuccess());
        assertTrue(InfinityIABWrap.consumeResults.get(0).isSuccess());
        assertFalse(InfinityIABWrap.inventory.hasPage("coins"));

        // Reset so the second waitFor waits for a fresh answer and not the first one.
        InfinityIABWrap.consumeResults = null;
        InfinityIABWrap.inventory.addPage(owned);
        InfinityIABWrap.consume("coins");
        waitFor(() -> InfinityIABWrap.consumeResults != null);
        // The first consume removed the token from the store, so the stub's consume branch now
        // answers RESULT_ITEM_NOT_OWNED, which is 8.
        assertEquals(8, InfinityIABWrap.consumeResult.response);
        assertEquals(8, InfinityIABWrap.consumeResults.get(0).response);
    }

    @Test
    public void base64RejectsBadInput() {
        // '*' and '!' lie outside the base64 alphabet, so decoding is expected to throw
        // ScheduleException.
        assertThrows(ScheduleException.class, () -> Base64Util.decode("not*base64!"));
    }
}
