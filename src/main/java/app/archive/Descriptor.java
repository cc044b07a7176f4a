/*
 * Parses a SKU details JSON string once and keeps only its productId, which getKey returns;
 * invalid JSON throws JSONException.
 */
package app.archive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A SKU's details, parsed from the store's JSON.
 */
public class Descriptor {
    public final String sku;

    public Descriptor(String json) throws JSONException {
        this.sku = new JSONObject(json).optString("productId");
    }

    public String getKey() {
        return sku;
    }
}
