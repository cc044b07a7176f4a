/*
 * For example, decode("xy", 'A', 'B') gives "xy_65_66", so callers receive marked strings and
 * never readable decoded text.
 */
package app.archive;

/**
 * Stand-in for the game's hidden-string decoder, which is not part of this source. It decodes
 * nothing: each call returns its encoded text followed by '_' and the decimal value of each key
 * char, so every call site gets a value of its own and the same call always gives the same one.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    private static String mark(String encoded, char... keys) {
        StringBuilder out = new StringBuilder(encoded);
        for (char key : keys) {
            out.append('_').append((int) key);
        }
        return out.toString();
    }

    public static String decode(String encoded, char first, char second) {
        return mark(encoded, first, second);
    }

    public static String decode(String encoded, char first, char second, char third) {
        return mark(encoded, first, second, third);
    }

    public static String decodeShort(String encoded, char first, char second) {
        return mark(encoded, first, second);
    }

    public static String decodePair(String encoded, char first, char second) {
        return mark(encoded, first, second);
    }

    public static String decodeWithOffset(String encoded, char first, char second, char third) {
        return mark(encoded, first, second, third);
    }

    public static String decodeExtended(String encoded, char first, char second, char third) {
        return mark(encoded, first, second, third);
    }

    public static String decodeTriple(String encoded, char first, char second, char third) {
        return mark(encoded, first, second, third);
    }
}
