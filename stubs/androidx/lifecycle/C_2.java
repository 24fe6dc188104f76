// Stands in for lifecycle-process's internal fields of ProcessLifecycleOwner
package androidx.lifecycle;

public class C_2 {
    /** Started and resumed counters. */
    public int a;
    public int b;
    /** Pause sent and stop sent. */
    public boolean c;
    public boolean d;
    public LifecycleRegistry f;
}
