/*
 * Holds one purchase. The constructor parses the purchase JSON once and keeps its productId and
 * purchaseToken beside the item type and signature. getKey and getPageName return the SKU and the
 * item type.
 */
package app.archive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, parsed from the store's purchase JSON, with its signature.
 */
public class AdLoadResult {
    public final String itemType;
    public final String sku;
    public final String token;
    public final String signature;

    public AdLoadResult(String itemType, String json, String signature) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.itemType = itemType;
        // A missing productId or purchaseToken does not throw; only JSON that fails to parse does.
        this.sku = o.optString("productId");
        this.token = o.optString("purchaseToken");
        this.signature = signature;
    }

    public String getKey() {
        return sku;
    }

    public String getPageName() {
        return itemType;
    }
}
