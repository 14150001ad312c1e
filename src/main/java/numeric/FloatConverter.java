package numeric;

/**
 * Turns a float into an int the way Java's cast does: the fraction is dropped, NaN gives 0 and
 * values past the int range give Integer.MIN_VALUE or Integer.MAX_VALUE.
 */
public abstract class FloatConverter {

    public static int toInt(float value) {
        return (int) value;
    }
}
