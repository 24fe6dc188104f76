// Stands in for RecyclerView.ViewHolder as merged DefaultItemAnimator code reads it.
package recycler;

import android.view.View;

public class RecyclerHolder {
    public final View itemView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}
