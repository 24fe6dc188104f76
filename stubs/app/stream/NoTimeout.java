// Stands in for okio's Timeout.NONE.
package app.stream;

public class NoTimeout {
}
