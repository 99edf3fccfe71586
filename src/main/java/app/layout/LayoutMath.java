package app.layout;

/**
 * Small shared arithmetic and string helpers of the layout and toString code.
 */
public final class LayoutMath {
    private LayoutMath() {
    }

    /**
     * What is left of total after count items of size each, divided by parts: the margin or cell
     * size that splits the free space evenly.
     */
    public static int splitRemaining(int size, int count, int total, int parts) {
        return (total - size * count) / parts;
    }

    /**
     * size scaled by numerator / denominator, plus offset: for example the half row pitch
     * (size * 3 / 4 + gap) that staggers the columns of a hexagonal board.
     */
    public static int scaledOffset(int size, int numerator, int denominator, int offset) {
        return size * numerator / denominator + offset;
    }

    /** The tail of a toString: appends value and tail to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }
}
