// Stands in for kotlin's internal copyOfRangeToIndexCheck.
package bounds;

public final class EndChecks {
    public static void checkEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
