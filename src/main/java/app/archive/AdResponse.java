/*
 * Immutable code-and-message pair returned by every billing call instead of an exception.
 * isSuccess compares the code with IabHelper's OK constant, so every other code is a failure.
 */
package app.archive;

/**
 * A billing result: the store's response code (0 is success; IabHelper's own codes are negative)
 * and a message.
 */
public class AdResponse {
    public final int response;
    public final String message;

    public AdResponse(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
