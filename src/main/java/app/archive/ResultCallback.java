package app.archive;

/**
 * Callback receiving a load result together with its response.
 */
public interface ResultCallback {
    /**
     * The outcome code and its response arrive together in a single call.
     */
    void onResult( AdLoadResult resultCode, AdResponse response );
}
