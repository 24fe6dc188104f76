// Stands in for an R8 helper that turns a pending iterator element into the exception it threw
package errors;

import java.util.Iterator;

public class ErrorFactory {
    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalStateException("Unexpected menu provider " + iterator.next());
    }
}
