package kt;

/**
 * Three values (Kotlin's Triple, whose fields Java cannot read).
 */
public final class Triplet {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triplet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // Example: ("a", 1, null) prints as (a, 1, null).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
