package app.lang;

import java.util.Objects;

/**
 * A pair of values (Kotlin's Pair, whose fields Java cannot read).
 */
public final class CampaignResult {
    public final Object first;
    public final Object second;

    public CampaignResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CampaignResult)) {
            return false;
        }
        CampaignResult pair = (CampaignResult) other;
        // Null-safe per field, so two pairs of nulls are equal.
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Matches equals; order counts, so (a, b) and (b, a) usually hash differently.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
