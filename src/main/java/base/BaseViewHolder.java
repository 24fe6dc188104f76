package base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row that keeps its view binding.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BaseViewHolder(ViewBinding binding) {
        // The binding's root becomes the row's item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
