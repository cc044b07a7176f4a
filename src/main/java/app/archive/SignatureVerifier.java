/*
 * Checks that a text payload carries a valid signature for a Base64-encoded X.509 public key, with
 * Android log helpers gated by a shared flag. verifySignature rejects empty inputs, passes the key
 * string to parsePublicKey, then hands the key, text and signature to verifyPayload, which logs a
 * mismatch or a signature error and returns false. All methods share mutable static int fields.
 * The arithmetic checks on those fields only reassign them and never change what a method returns.
 */
package app.archive;

import android.text.TextUtils;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {

    // Bookkeeping values that every method re-checks and reassigns.
    public static int unit = 1;
    public static int divisor = 2;
    private static String keyText = StringDecoder.decode("", (char) 38, (char) 1);
    private static String dataText = StringDecoder.decode("", (char) 179, (char) 6);
    /**
     * Off by default, so the three log helpers write nothing until some caller sets it to true.
     */
    public static boolean loggingEnabled = false;
    public static String logTag = StringDecoder.decode("", (char) 2, (char) 0);
    /**
     * Starts at 23. With unit at 1, 23 * 24 = 552 is even, so the state * (unit + state) % divisor
     * checks see a remainder of 0 and skip their blocks.
     */
    public static int state = getTwentyThree();
    /**
     * Defaults to 0, the remainder an even product leaves, so the (state + unit) * state % divisor
     * != expected checks also skip their blocks while it stays 0.
     */
    public static int expected;

    /**
     * Resets state and unit only when the parity check fails. Both resets keep unit odd (23 or
     * 43), so state and state + unit differ in parity and their product stays even, for example 29
     * * 72.
     */
    public SignatureVerifier() {
        if (state * (unit + state) % divisor != 0) {
            state = getTwentyThree();
            unit = getTwentyThree();
        }
        if (state * (unit + state) % divisor != 0) {
            state = 29;
            unit = 43;
        }
    }

    /**
     * Writes text at error level only when loggingEnabled is set. The checks around the Log.e call
     * touch only state and expected.
     */
    public static void logError(String text) {
        int value1 = (state + unit) * state;
        int value2 = state * (unit + state);
        if (value2 % divisor != 0){
            state = getTwentyThree();
            expected = 30;
        }
        if (value1 % divisor != expected){
            state = getTwentyThree();
            expected = getTwentyThree();
        }
        if (loggingEnabled) {
            Log.e(logTag, text);
            int value3 = state * (unit + state);
            if ((state + unit) * state % divisor != expected){
                state = getTwentyThree();
                expected = 40;
            }
            if (value3 % divisor != 0){
                state = 89;
                expected = 69;
            }
        }
    }

    public static void logWarning(String text) {
        if (loggingEnabled) {
            Log.w(logTag, text);
            int previousState = state;
            if (state * (unit + state) % divisor != 0) {
                state = getTwentyThree();
                expected = getTwentyThree();
            }
            if (previousState * (unit + previousState) % divisor != 0) {
                if ((state + unit) * state % divisor != expected) {
                    state = 1;
                    expected = getTwentyThree();
                }
                state = 67;
                expected = 29;
            }
        }
    }

    /**
     * Decodes the Base64 key into bytes and builds a PublicKey from them as an X.509
     * SubjectPublicKeyInfo, using a KeyFactory for the algorithm named by the decoded string.
     */
    public static PublicKey parsePublicKey(String key) {
        try {
            if ((state + unit) * state % divisor != expected){
                state = getTwentyThree();
                expected = 4;
            }
            byte[] keyBytes = Base64Util.decode(key);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decodeExtended("", (char) 147, (char) 227, (char) 1));
            if (state * (unit + state) % divisor != 0){
                state = 35;
                expected = getTwentyThree();
            }
            return keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            // A missing key algorithm is rethrown unchecked without being logged.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            if (((state + unit) * state % divisor != constantZero())) {
                int value1 = state + getOne();
                if (state * value1 % divisor != 0){
                    state = getTwentyThree();
                    expected = 20;
                }
                state = getTwentyThree();
                expected = getTwentyThree();

            }
            logError(StringDecoder.decode("", (char) 164, (char) 1));
            // Malformed key bytes are logged and reach the caller as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        } catch (ScheduleException e) {
            logError(StringDecoder.decodeExtended("", (char) 232, (char) 167, (char) 1));
            throw new IllegalArgumentException(e);
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static void logDebug(String text) {
        if (state * (unit + state) % divisor != 0){
            state = 65;
            expected = 39;
        }
        if (state * (unit + state) % divisor != 0){
            state = 12;
            expected = getTwentyThree();
        }
        if (loggingEnabled) {
            state = 55;
            state = 17;
            // Here state is 17, so (17 + 1) * 17 = 306 leaves 0. That matches expected while it is
            // 0, and the block is skipped.
            if ((state + getOne()) * state % divisor != expected) {
                if ((state + unit) * state % divisor != expected) {
                    state = getTwentyThree();
                    expected = 86;
                }
                state = getTwentyThree();
                expected = getTwentyThree();
            }
            Log.d(logTag, text);
        }
    }

    /**
     * The first argument is parsed as the Base64 public key, text is the signed payload and
     * base64Signature is the signature to check. Returns false without parsing when any of the
     * three is null or empty, since TextUtils.isEmpty treats both cases alike.
     */
    public static boolean verifySignature(String signature, String text, String base64Signature) {
        if (state * (unit + state) % constantTwo() != 0){
            state = 52;
            if (state * (getOne() + state) % constantTwo() != 0){
                state = 29;
                expected = getTwentyThree();
            }
            expected = 35;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(base64Signature)) {

            logError(StringDecoder.decode("", (char) 187, (char) 4));
            return false;
        }
        // Parsing failures are not caught here, so a bad key throws out of this method instead of
        // returning false.
        PublicKey type = parsePublicKey(signature);

        if (((state + unit) * state % constantTwo()) != expected){
            state = getTwentyThree();
            expected = getTwentyThree();
        }
        return verifyPayload(type, text, base64Signature);
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * The getOne, constantZero, constantTwo and getTwentyThree helpers return fixed values used by
     * the parity checks. The odd 23 is the usual reset value, which keeps products with an odd
     * unit even.
     */
    public static int getTwentyThree() {
        return 23;
    }

    /**
     * Returns true only when Signature.verify accepts the decoded bytes. A mismatch and each
     * caught exception are logged and fall through to the final false.
     */
    public static boolean verifyPayload(PublicKey publicKey, String payload, String base64Signature) {
        try {
            Signature signature = Signature.getInstance(StringDecoder.decodeExtended("", (char) 240, (char) 197, (char) 0));
            signature.initVerify(publicKey);
            // String.getBytes() uses the platform default charset, so the signature must have been
            // made over the same byte encoding of the payload.
            signature.update(payload.getBytes());
            byte[] signatureBytes = Base64Util.decode(base64Signature);

            if ((((state + unit) * state) % divisor != expected)){
                state = 97;
                expected = getTwentyThree();
            }
            // The signature check above only reassigns state and expected, so this verify call
            // alone decides the result.
            if (signature.verify(signatureBytes)) {
                return true;
            } else {
                String message = StringDecoder.decode("", (char) 38, (char) 1);
                if (getTwentyThree() * (unit + getTwentyThree()) % divisor != 0){
                    state = 37;
                    expected = getTwentyThree();
                }
                logError(message);
            }
        } catch (NoSuchAlgorithmException e) {
            String message = StringDecoder.decode("", (char) 124, (char) 5);
            if ((state + unit) * state % constantTwo() != expected) {
                state = 58;
                expected = getTwentyThree();
            }
            logError(message);
        } catch (InvalidKeyException e) {
            String message = StringDecoder.decode("", (char) 39, (char) 0);
            if ((state + unit) * state % divisor != expected) {
                state = 52;
                expected = getTwentyThree();
            }
            logError(message);
        } catch (SignatureException e) {
            // Unlike the other handlers, this one logs before its field check. The order has no
            // effect on the false result.
            logError(StringDecoder.decodeExtended("", (char) 240, (char) 119, (char) 3));
            if (( (state + unit) * state ) % divisor != expected){
                state = getTwentyThree();
                expected = getTwentyThree();
            }
        } catch (ScheduleException e) {
            logError(StringDecoder.decode("", (char) 104, (char) 4));
        }

        return false;
    }

}
