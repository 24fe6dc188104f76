/*
 * Inflates a section with a more button, a horizontal list and a gradient-painted title, checks
 * that all three child views exist and keeps them in a WallpaperBinding. bindModel then pushes an
 * ObjectHolder's extra list into the adapter from adapterHolder and its value into the title. It
 * does nothing until onFinishInflate has stored the binding.
 */
package com.valvavan.player.privacy.hy.main.widget;

import app.core.ObjectHolder;
import databinding.WallpaperBinding;
import fragment.FragmentCache;
import app.ui.home.SpacingDecoration;
import app.ui.home.TabClickListener;
import app.ui.home.ViewFactory;
import app.ui.home.WallpaperAdapter;
import runtime.Preconditions;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.valvavan.player.privacy.hy.R;

public final class RecommendWallpaperLayout extends FrameLayout {
    public final FragmentCache adapterHolder;
    public WallpaperBinding binding;
    public static final int ZERO = 0;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_main_recommend_wallpaper, this, false);
        this.addView(view);
        // id of the required child view that is checked next; reported if it is missing
        int missingId = R.id.iv_more;
        // The three required children are looked up in a fixed order, iv_more, recyclerView,
        // title, and missingId is advanced before each lookup so the exception names the first
        // absent one.
        ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
        if (more != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // Casts the inflated root to ConstraintLayout, so the layout's root must be
                    // one or a ClassCastException is thrown.
                    ConstraintLayout root = (ConstraintLayout) view;
                    WallpaperBinding wallpaperBinding = new WallpaperBinding(more, title, root, recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                    recyclerView.addItemDecoration(new SpacingDecoration(1));
                    recyclerView.setAdapter(this.getContentAdapter());
                    TabClickListener listener = new TabClickListener();
                    more.setOnClickListener(listener);
                    // binding is set only after every lookup succeeded, so a non-null binding
                    // means all three views exist.
                    this.binding = wallpaperBinding;
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void bindModel(ObjectHolder model) {
        Preconditions.checkNotNullParameter(model, "model");
        WallpaperBinding currentBinding = this.binding;
        // Before a successful onFinishInflate the whole call is skipped, adapter items included.
        if (currentBinding != null) {
            WallpaperAdapter adapter = this.getContentAdapter();
            // extra must hold an ArrayList and value a String; other types fail the casts with
            // ClassCastException.
            adapter.items = (ArrayList) model.extra;
            adapter.notifyDataSetChanged();
            TextView title = currentBinding.title;
            title.setText((String) model.value);
            // The shader runs horizontally from x 0 to the measured width of the text just set,
            // from the parsed color to white, and CLAMP keeps white past that width. Example: a
            // title measuring 200 px blends across 0 to 200 px; measuring before setText would fit
            // the old text instead.
            title.getPaint().setShader(new LinearGradient(0.0F, 0.0F, title.getPaint().measureText(title.getText().toString()), 0.0F, new int[]{Color.parseColor("#FECDFF"), Color.WHITE}, null, Shader.TileMode.CLAMP));
        }

    }

    private final WallpaperAdapter getContentAdapter() {
        return (WallpaperAdapter) this.adapterHolder.get();
    }

    public RecommendWallpaperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
        ViewFactory factory = new ViewFactory(context, 1);
        this.adapterHolder = new FragmentCache(factory);
    }
}
