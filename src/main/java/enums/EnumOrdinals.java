package enums;

/**
 * ordinal() of an enum constant that the compiler replaced by its 1-based code.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * Example: code 1 gives 0 and code 3 gives 2.
     */
    public static int ordinal(int code) {
        return code - 1;
    }
}
