// Stands in for lifecycle's Lifecycle.Event under its R8 name
package androidx.lifecycle;

public class l_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
