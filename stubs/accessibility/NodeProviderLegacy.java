// Stands in for androidx.core's internal class AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19
package accessibility;

public class NodeProviderLegacy {
    public final Object compat;

    public NodeProviderLegacy(Object compat) {
        this.compat = compat;
    }
}
