package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BindingInflater;

import java.util.List;

/**
 * A list adapter over items whose rows are view bindings made by its inflater; at most limit rows
 * show.
 */
public abstract class BaseMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BindingInflater inflater;
    public List items;
    /**
     * Integer.MAX_VALUE means no cap.
     */
    public int limit = Integer.MAX_VALUE;

    public BaseMediaAdapter(BindingInflater inflater, List items) {
        this.inflater = inflater;
        this.items = items;
    }

    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    public BaseViewHolder createHolder(ViewGroup parent) {
        return new BaseViewHolder((ViewBinding) inflater.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public abstract void bindItem(ViewBinding binding, Object item, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same binding.
        return onCreateHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateHolder must have returned a BaseViewHolder, or this cast throws.
        bindItem(((BaseViewHolder) holder).binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // 10 items with limit 4 show 4 rows, and null items show none. Items past the limit are
        // never bound.
        return items == null ? 0 : Math.min(items.size(), limit);
    }
}
