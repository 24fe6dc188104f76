/*
 * Holds the code and exception of a failed response as a value whose equality, hash and text all
 * use both fields.
 */
package ui.player;

public final class Failed extends Response {

    public final int httpCode;
    public final Exception exception;

    public Failed(int httpCode, Exception exception) {
        this.httpCode = httpCode;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failed) {
                Failed failed = (Failed) other;
                // Exception keeps identity equality, so two instances match only when they share
                // one exception object; a null exception throws here and in hashCode.
                return this.httpCode == failed.httpCode && this.exception.equals(failed.exception);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode() + (Integer.hashCode(this.httpCode) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(httpCode=" + httpCode + ", e=" + exception + ")";
    }
}
