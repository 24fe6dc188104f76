// Stands in for the library type of a parameter in c_2's ViewDragHelper-like part, which has no subclass.
package drag;

public final class DragEdge {
}
