package app.strings;

/**
 * Stands where the code hides its strings behind numbers. The hidden strings stay hidden: decode
 * hands on the number it is given, as text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long key) {
        return Long.toString(key);
    }
}
