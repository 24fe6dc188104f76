// Stands in for androidx.activity's internal class ComponentActivity.ReportFullyDrawnExecutorApi16Impl (its pending runnable)
package androidx.activity;

public class j_2 {
    public Runnable b;
}
