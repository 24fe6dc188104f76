// Stands in for a library lifecycle holder whose started flag the merged observer keeps
package app.lifecycle;

public class VisibilityState {
    public boolean started;
}
