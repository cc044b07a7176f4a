/*
 * Answers billing binder calls from an in-memory map of owned purchases. Only addOwnedPurchase
 * fills that map, and consume removes entries by token.
 */
package billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the store's in-app billing service (a billing service, not available here). It
 * answers the transactions of the billing binder protocol (1 isBillingSupported, 2 getSkuDetails,
 * 3 getBuyIntent, 4 getPurchases, 5 consumePurchase) and answers unpaid: nothing is owned, a buy
 * intent leads to no completed purchase, and consuming an unowned item fails. Only a test's own
 * call to addOwnedPurchase gives it an owned purchase; it cannot sign one.
 */
public class StoreBillingService extends Binder {
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_NOT_OWNED = 8;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private final Context context;
    /** Purchase data of the owned items, by purchase token. */
    private final Map<String, String> owned = new LinkedHashMap<>();

    public StoreBillingService(Context context) {
        this.context = context;
    }

    /** Test hook: the store now lists sku as owned; returns its purchase data. */
    public String addOwnedPurchase(String sku) throws JSONException {
        String token = UUID.randomUUID().toString();
        String data = new JSONObject()
                .put("packageName", context.getPackageName())
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .toString();
        owned.put(token, data);
        return data;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code < 1 || code > 5) {
            return false;
        }
        // Past the interface token: an int, then the descriptor.
        data.readInt();
        data.readString();
        int apiVersion = data.readInt();
        data.readString(); // the caller's package name
        reply.writeNoException();
        try {
            switch (code) {
                case 1:
                    // Only "inapp" counts as supported here; the Play billing service also answers
                    // "subs" on devices that support subscriptions.
                    reply.writeInt(apiVersion >= 3 && ITEM_TYPE_INAPP.equals(data.readString())
                            ? RESULT_OK : RESULT_BILLING_UNAVAILABLE);
                    return true;
                case 2:
                    String type = data.readString();
                    writeBundle(reply, skuDetails(type, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null));
                    return true;
                case 3:
                    writeBundle(reply, buyIntent());
                    return true;
                case 4:
                    writeBundle(reply, purchases(data.readString()));
                    return true;
                default:
                    reply.writeInt(owned.remove(data.readString()) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED);
                    return true;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private Bundle skuDetails(String type, Bundle query) throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        if (query != null && query.getStringArrayList("ITEM_ID_LIST") != null) {
            for (String sku : query.getStringArrayList("ITEM_ID_LIST")) {
                // Each detail holds only productId and type, unlike the Play service, whose
                // details also carry price, title and description.
                details.add(new JSONObject().put("productId", sku).put("type", type).toString());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    private Bundle purchases(String type) throws JSONException {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        if (ITEM_TYPE_INAPP.equals(type)) {
            for (String purchase : owned.values()) {
                skus.add(new JSONObject(purchase).getString("productId"));
                data.add(purchase);
                // Signatures are always empty here, while the Play service returns a real
                // signature for each purchase.
                signatures.add("");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /** The store's purchase screen; here it never completes a purchase. */
    private Bundle buyIntent() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                new Intent("com.android.vending.billing.PURCHASE"), 0));
        return bundle;
    }
}
