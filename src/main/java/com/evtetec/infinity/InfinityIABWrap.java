/*
 * Static bridge from the engine to IabHelper. setup creates the helper and binds billing, and
 * every other static call uses that shared helper and activity, so setup must come first. One
 * shared instance is every billing listener. Each callback only stores its outcome in the static
 * fields and keeps inventory current, adding bought purchases and removing consumed ones, and the
 * engine reads those fields itself.
 */
package com.evtetec.infinity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.archive.AdEventListener;
import app.archive.AdLoadResult;
import app.archive.AdResponse;
import app.archive.Dispatcher;
import app.archive.IabHelper;
import app.archive.InventoryTask;
import app.archive.PageCache;
import app.archive.PairConsumer;
import app.archive.ResultCallback;

/**
 * In-app billing for the engine: set up, restore, purchase and consume. What the billing
 * listeners deliver is kept in the public static fields for the engine to read.
 */
public class InfinityIABWrap implements Dispatcher, AdEventListener, ResultCallback, PairConsumer {
    /**
     * handleActivityResult matches results carrying this request code to the purchase flow.
     */
    public static final int PURCHASE_REQUEST = 10001;
    /**
     * Created at class load, so mGotInventoryListenerRestore can point at it from the start.
     */
    private static final InfinityIABWrap LISTENER = new InfinityIABWrap();
    private static Activity activity;

    public static IabHelper mHelper;
    public static List<String> mAllSkus;
    public static Dispatcher mGotInventoryListenerRestore = LISTENER;

    public static AdResponse inventoryResult;
    public static PageCache inventory;
    public static AdResponse purchaseResult;
    public static AdLoadResult purchase;
    public static AdResponse consumeResult;
    public static List<AdResponse> consumeResults;

    /** Binds the store's billing service, then restores the inventory for these SKUs. */
    public static void setup(Activity gameActivity, String[] skus, String publicKey) {
        activity = gameActivity;
        // Arrays.asList wraps the engine's array instead of copying it.
        mAllSkus = Arrays.asList(skus);
        mHelper = new IabHelper(gameActivity, publicKey);
        // The inventory restore runs only once the service connects and supports in-app items.
        mHelper.startSetup(new InventoryTask());
    }

    public static void restore() {
        // Needs setup to have run, since activity is set there.
        activity.runOnUiThread(new InventoryTask());
    }

    public static void purchase(String sku) {
        mHelper.launchPurchaseFlow(activity, sku, PURCHASE_REQUEST, LISTENER);
    }

    /** Consumes the owned purchases of these SKUs. */
    public static void consume(String... skus) {
        List<AdLoadResult> owned = new ArrayList<>();
        for (String sku : skus) {
            // SKUs missing from the current inventory are skipped. If none is owned, no thread
            // starts and no result field changes.
            if (inventory != null && inventory.hasPage(sku)) {
                owned.add(inventory.getPage(sku));
            }
        }
        if (!owned.isEmpty()) {
            // The shared instance takes both the first-result callback and the full list.
            mHelper.consumeAsync(owned, LISTENER, LISTENER);
        }
    }

    @Override
    public void dispatch(AdResponse result, PageCache cache) {
        inventoryResult = result;
        // Replaces the whole inventory, even with a partly filled cache when the query failed.
        inventory = cache;
    }

    @Override
    public void onAdEvent(AdResponse result, AdLoadResult bought) {
        purchaseResult = result;
        purchase = bought;
        // Added only when an inventory already exists, so a purchase made before the first restore
        // is held only in purchase.
        if (bought != null && inventory != null) {
            inventory.addPage(bought);
        }
    }

    @Override
    public void onResult(AdLoadResult consumed, AdResponse result) {
        // Keeps only the result; the consumed purchase is not stored.
        consumeResult = result;
    }

    @Override
    public void consume(List<AdLoadResult> consumed, List<AdResponse> results) {
        consumeResults = results;
        // Results match purchases by index, so only purchases the store consumed leave the
        // inventory; failed ones stay, and a later consume can try them again.
        for (int i = 0; i < consumed.size(); i++) {
            if (results.get(i).isSuccess() && inventory != null) {
                inventory.removePage(consumed.get(i).getKey());
            }
        }
    }
}
