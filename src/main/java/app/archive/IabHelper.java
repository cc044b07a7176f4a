/*
 * Wraps the store's version 3 billing service for this package. startSetup binds it, and
 * onServiceConnected chooses the service object and runs the setup callback; every later call goes
 * through that stored service, which stays null until the connection is made. Inventory queries
 * and consumption run on new threads and post their outcomes through the main-looper handler. The
 * purchase flow instead starts a store activity and finishes when the host activity passes its
 * result to handleActivityResult. Signatures are checked against the public key before any
 * purchase reaches a listener.
 */
package app.archive;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app billing client. It binds the store's billing service, talks to it through
 * ServiceProxy, checks each purchase's signature with SignatureVerifier and reports to the given
 * listeners on the main thread.
 */
public class IabHelper implements ServiceConnection {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    /**
     * Each helper code marks where a call failed on this side: the remote call, parsing, the
     * signature, sending the intent, or the user leaving the purchase screen.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";
    private static final String SERVICE_DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    private static final int API_VERSION = 3;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it. AdRequestHolder posts through it too.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String publicKey;
    /**
     * Set on connection and cleared on disconnect or when the support check throws. Querying,
     * purchasing and consuming all need setup to have connected first.
     */
    private BillingService service;
    private Runnable onSetupDone;
    /**
     * Together these track one pending purchase flow; a new successful launch replaces both
     * values.
     */
    private int purchaseRequestCode;
    private AdEventListener purchaseListener;

    public IabHelper(Context context, String publicKey) {
        // Keeps the application context, so the helper does not hold on to the activity passed in.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
    }

    /** Binds the billing service; onSetupDone runs once it supports in-app items. */
    public void startSetup(Runnable onSetupDone) {
        this.onSetupDone = onSetupDone;
        // BIND_AUTO_CREATE starts the service if it is not running, and setPackage limits the bind
        // to the store's package.
        context.bindService(new Intent(BIND_ACTION).setPackage(STORE_PACKAGE), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A local object is returned only when the binder lives in this process; otherwise
        // ServiceProxy carries the calls across processes.
        IInterface local = binder.queryLocalInterface(SERVICE_DESCRIPTOR);
        service = local instanceof BillingService ? (BillingService) local : new ServiceProxy(binder);
        try {
            // onSetupDone runs only when in-app billing is supported. On any other code the
            // service stays set but no callback comes, and on a remote failure the service is
            // dropped.
            if (service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP) == BILLING_RESPONSE_RESULT_OK) {
                onSetupDone.run();
            }
        } catch (RemoteException e) {
            service = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /**
     * Fills a fresh PageCache on a new thread. Owned purchases come first; SKU details follow only
     * if that succeeded and details were asked for. The listener always gets a result on the main
     * thread, with whatever the cache holds at that point, even after a failure.
     */
    public void queryInventory(final boolean querySkuDetails, final List<String> skus, final Dispatcher listener) {
        new Thread(() -> {
            PageCache inventory = new PageCache();
            AdResponse result = queryPurchases(inventory);
            if (result.isSuccess() && querySkuDetails) {
                result = querySkuDetails(skus, inventory);
            }
            // Copied into an effectively final local because the posted lambda cannot capture
            // result, which was reassigned.
            AdResponse done = result;
            handler.post(() -> listener.dispatch(done, inventory));
        }).start();
    }

    private AdResponse queryPurchases(PageCache inventory) {
        try {
            Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
            int code = owned.getInt(RESPONSE_CODE);
            if (code != BILLING_RESPONSE_RESULT_OK) {
                return new AdResponse(code, "Error querying owned items");
            }
            List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The data and signature lists are read in parallel by index. The first bad signature
            // ends the loop with a failure, and the purchases before it stay in the inventory. For
            // example, with three purchases and a bad second one, only the first is kept.
            for (int i = 0; i < data.size(); i++) {
                if (!SignatureVerifier.verifySignature(publicKey, data.get(i), signatures.get(i))) {
                    return new AdResponse(IABHELPER_VERIFICATION_FAILED, "Signature verification failed");
                }
                // Parsing comes after verification, so a purchase is stored only when its
                // signature matches its exact JSON text.
                inventory.addPage(new AdLoadResult(ITEM_TYPE_INAPP, data.get(i), signatures.get(i)));
            }
            return new AdResponse(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful");
        } catch (RemoteException e) {
            return new AdResponse(IABHELPER_REMOTE_EXCEPTION, "Remote exception while querying owned items");
        } catch (JSONException e) {
            return new AdResponse(IABHELPER_BAD_RESPONSE, "Bad purchase data");
        }
    }

    private AdResponse querySkuDetails(List<String> skus, PageCache inventory) {
        Bundle query = new Bundle();
        // putStringArrayList needs an ArrayList, and an arbitrary List, such as one from
        // Arrays.asList, is not one.
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        try {
            Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);
            int code = details.getInt(RESPONSE_CODE);
            if (code != BILLING_RESPONSE_RESULT_OK) {
                return new AdResponse(code, "Error querying SKU details");
            }
            // Each entry is parsed and stored in turn; a JSON error ends the loop, and the entries
            // already stored are kept.
            for (String json : details.getStringArrayList("DETAILS_LIST")) {
                inventory.storeEntry(new Descriptor(json));
            }
            return new AdResponse(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful");
        } catch (RemoteException e) {
            return new AdResponse(IABHELPER_REMOTE_EXCEPTION, "Remote exception while querying SKU details");
        } catch (JSONException e) {
            return new AdResponse(IABHELPER_BAD_RESPONSE, "Bad SKU details");
        }
    }

    /** Starts the store's purchase screen; the answer comes through handleActivityResult. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, AdEventListener listener) {
        // A non-OK code goes straight to the listener without touching the tracked flow, so any
        // earlier pending listener stays in place.
        try {
            Bundle buy = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, null);
            int code = buy.getInt(RESPONSE_CODE);
            if (code != BILLING_RESPONSE_RESULT_OK) {
                listener.onAdEvent(new AdResponse(code, "Unable to buy item"), null);
                return;
            }
            PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
            // Set before the screen starts, so the request code and listener are ready whenever
            // the result arrives.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            // The empty fill-in Intent and the zero flags add nothing to the sender's own intent.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            listener.onAdEvent(new AdResponse(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent"), null);
        } catch (RemoteException e) {
            listener.onAdEvent(new AdResponse(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /** Returns whether the result was the purchase flow's; if so its listener gets the outcome. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false for other requests so the host activity can handle them itself;
        // InfinityNativeActivity asks here first.
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        AdEventListener listener = purchaseListener;
        // Cleared before any callback, so a repeated or late result with the same request code is
        // ignored.
        purchaseListener = null;
        // Any result other than RESULT_OK, or one with no data, is reported as a user cancel
        // whatever the cause.
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onAdEvent(new AdResponse(IABHELPER_USER_CANCELLED, "Purchase not completed"), null);
            return true;
        }
        // A missing response code counts as success, and the outcome then rests on the signature
        // check.
        int code = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String json = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (code != BILLING_RESPONSE_RESULT_OK) {
            listener.onAdEvent(new AdResponse(code, "Problem purchasing item"), null);
        } else if (!SignatureVerifier.verifySignature(publicKey, json, signature)) {
            listener.onAdEvent(new AdResponse(IABHELPER_VERIFICATION_FAILED, "Signature verification failed"), null);
        } else {
            try {
                // The purchase reaches the listener only after its signature matched; if parsing
                // then fails, the listener gets bad data and no purchase.
                listener.onAdEvent(new AdResponse(BILLING_RESPONSE_RESULT_OK, "Success"), new AdLoadResult(ITEM_TYPE_INAPP, json, signature));
            } catch (JSONException e) {
                listener.onAdEvent(new AdResponse(IABHELPER_BAD_RESPONSE, "Bad purchase data"), null);
            }
        }
        return true;
    }

    /**
     * Each call starts its own thread, so two batches can be consumed at the same time.
     */
    public void consumeAsync(List<AdLoadResult> purchases, ResultCallback callback, PairConsumer consumer) {
        new Thread(new AdRequestHolder(this, purchases, callback, consumer)).start();
    }

    /** Consumes one purchase; runs on a worker thread. */
    AdResponse consume(AdLoadResult purchase) {
        try {
            // The purchase token tells the store which purchase to consume. The store's code is
            // passed through unchanged, and the message names the SKU either way.
            int code = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.token);
            return new AdResponse(code, code == BILLING_RESPONSE_RESULT_OK
                    ? "Consumed " + purchase.sku : "Error consuming " + purchase.sku);
        } catch (RemoteException e) {
            return new AdResponse(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase.sku);
        }
    }
}
