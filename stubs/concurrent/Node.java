// Stands in for an internal class of androidx AbstractResolvableFuture (its atomic helper's operand).
package concurrent;

public class Node {
}
