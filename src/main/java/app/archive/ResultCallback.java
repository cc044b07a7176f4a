package app.archive;

/**
 * Callback receiving a load result together with its response.
 */
public interface ResultCallback {
    /**
     * The consumed purchase and its result arrive together in a single call.
     */
    void onResult( AdLoadResult purchase, AdResponse response );
}
