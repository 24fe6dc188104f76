// Stands in for lifecycle-viewmodel's internal ViewModel.clear(), written a()
package libinternal;

public abstract class ViewModelFields {
    /**
     * Empty here; ViewModel.clear() runs onCleared().
     */
    public void a() {
    }
}
