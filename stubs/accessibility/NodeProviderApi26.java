// Stands in for androidx.core's internal class AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26
package accessibility;

public class NodeProviderApi26 {
    public final Object compat;

    public NodeProviderApi26(Object compat) {
        this.compat = compat;
    }
}
