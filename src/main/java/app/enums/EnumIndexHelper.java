package app.enums;

/**
 * Helpers for enums that are stored as ints (R8 enum unboxing): an enum value v stands for the
 * constant with ordinal v - 1, and 0 stands for null.
 */
public final class EnumIndexHelper {
    private EnumIndexHelper() {
    }

    /** The ordinal of the constant that v stands for. */
    public static int ordinal(int v) {
        return v - 1;
    }

    /** The hash code used for an int-coded enum field in hashCode(). */
    public static int hash(int v) {
        return v;
    }

    /** The int-coded values of an enum with count constants, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
