/*
 * Converts a one-based position to zero-based, so 3 gives 2; a position of 0 throws a
 * NullPointerException.
 */
package spay.payment;

public abstract class IndexHelper {
    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7};

    public static int toZeroBased(int position) {
        if (position != 0) {
            return position - 1;
        }
        throw null;
    }
}
