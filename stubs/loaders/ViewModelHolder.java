// Stands in for androidx.loader's internal class LoaderManagerImpl.LoaderViewModel
package loaders;

import libinternal.ViewModelFields;

public class ViewModelHolder extends ViewModelFields {
    public final Loaders loaders = new Loaders();

    /** The loaders by id (a SparseArrayCompat there). */
    public static class Loaders {
        public int size;
        public int[] keys = new int[0];
        public Object[] values = new Object[0];
    }
}
