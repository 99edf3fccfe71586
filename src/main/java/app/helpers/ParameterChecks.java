package app.helpers;

/**
 * Parameter check for an enum stored as an int (R8 enum unboxing, 0 stands for null): the
 * counterpart of Intrinsics.checkNotNullParameter for such a parameter.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
