/*
 * Callback that receives an ad response paired with its load result.
 */
package app.archive;

public interface AdEventListener {
    void onAdEvent(AdResponse response, AdLoadResult purchase);
}
