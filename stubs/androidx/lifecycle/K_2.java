// Stands in for lifecycle-viewmodel's internal key ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
package androidx.lifecycle;

public class K_2 {
    public static final Object b = new Object();
}
