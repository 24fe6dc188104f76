// Stands in for ComponentActivity's synthetic super.onBackPressed accessor (activity library internal).
package androidx.activity;

public class k_2 extends ComponentActivity {
    /** Ends as Activity.onBackPressed does; ComponentActivity's own would come back here. */
    public static void f(k_2 activity) {
        // Always finishes, while Activity.onBackPressed may first collapse the action view or pop
        // fragments.
        activity.finishAfterTransition();
    }
}
