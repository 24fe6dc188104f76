// Stands in for Glide's internal field of ExceptionPassthroughInputStream (exception)
package stream;

import java.io.IOException;

public class ErrorHolder {
    public IOException exception;
}
