package app.status;

/**
 * values() of an enum whose constants the compiler replaced by the ordinals 1..n.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    /**
     * codes(3) is {1, 2, 3}; count 0 gives an empty array and a negative count throws
     * NegativeArraySizeException.
     */
    public static int[] codes(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
