// Stands in for ComponentActivity's synthetic super.onBackPressed accessor (activity library internal).
package androidx.activity;

public class k_2 extends ComponentActivity {
    public static void f(k_2 activity) {
        activity.onBackPressed();
    }
}
