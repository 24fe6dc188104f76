package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes an item's view binding inside its parent, without attaching it.
 */
public interface BindingInflater {
    /**
     * parent supplies the layout params only. Callers cast the result to ViewBinding.
     */
    Object inflate(LayoutInflater inflater, ViewGroup parent);
}
