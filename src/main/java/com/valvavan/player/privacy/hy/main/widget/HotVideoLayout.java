/*
 * Inflates a layout holding a horizontal list, attaches an adapter obtained from adapterHolder,
 * and fills that adapter from a MainModel on each bindModel call. Both methods go through
 * getContentAdapter, so items set in bindModel reach the list only if adapterHolder.get() returns
 * the same instance that was attached in onFinishInflate.
 */
package com.valvavan.player.privacy.hy.main.widget;

import fragment.FragmentCache;
import app.ui.home.HotVideoAdapter;
import app.ui.home.SpacingDecoration;
import app.ui.home.ViewFactory;
import app.model.MainModel;
import runtime.Preconditions;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.player.privacy.hy.R;

public final class HotVideoLayout extends FrameLayout {
    public final FragmentCache adapterHolder;
    public static final int ZERO = 0;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with attachToRoot false and added by hand on the next line, so view is the
        // layout's own root rather than this FrameLayout.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_main_hot_video, this, false);
        this.addView(view);
        // id of the required child view that is checked next; reported if it is missing
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.title;
            // The title view is only checked for presence; nothing here reads it.
            if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacingDecoration(0));
                recyclerView.setAdapter(this.getContentAdapter());
                return;
            }
        }
        // Reached when either required child is absent; missingId names the first one found
        // missing, recyclerView before title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void bindModel(MainModel model) {
        Preconditions.checkNotNullParameter(model, "model");
        HotVideoAdapter adapter = this.getContentAdapter();
        // Replaces the adapter's list reference outright, and notifyDataSetChanged redraws every
        // row since no finer change is reported.
        adapter.items = model.hotVideoArrays;
        adapter.notifyDataSetChanged();
    }

    private final HotVideoAdapter getContentAdapter() {
        return (HotVideoAdapter) this.adapterHolder.get();
    }

    public HotVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
        ViewFactory factory = new ViewFactory(context, 0);
        this.adapterHolder = new FragmentCache(factory);
    }
}
