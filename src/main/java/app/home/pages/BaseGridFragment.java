/*
 * Base for fragments that show wallpaper items in a grid. The binding from
 * WallpaperListBindingFactory supplies a RecyclerView, and initView gives it a GridLayoutManager,
 * matching spacing and a ListItemAdapter fed with the items list and the subclass's item inflater.
 * Subclasses supply itemInflater and bindItem.
 */
package app.home.pages;

import bindings.AdapterWallpaperVideoHolderBinding;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ListItemAdapter;
import app.model.WallpaperItem;
import base.BaseFragment;
import common.Dimens;
import androidx.viewbinding.ViewBinding;
import binding.BindingInflater;
import ui.player.GridSpacingDecoration;
import runtime.Preconditions;

import java.util.ArrayList;

public abstract class BaseGridFragment<D extends WallpaperItem, V extends ViewBinding> extends BaseFragment {
    /**
     * The list reference held when initView runs is the one handed to the adapter.
     */
    public ArrayList items;

    public BaseGridFragment() {
        super(WallpaperListBindingFactory.INFLATER);
    }

    public abstract void bindItem(ViewBinding layoutBinding, WallpaperItem wallpaperItem, int position);

    @Override
    public void initView(ViewBinding layoutBinding) {
        // The cast relies on the binding coming from the inflater passed in the constructor, which
        // returns only AdapterWallpaperVideoHolderBinding.
        initView((AdapterWallpaperVideoHolderBinding) layoutBinding);
    }

    public abstract BindingInflater itemInflater();

    public void initView(AdapterWallpaperVideoHolderBinding adapterWallpaperVideoHolderBinding) {
        Preconditions.requireNonNullParameter(adapterWallpaperVideoHolderBinding, "viewBinding");
        // WallpaperVideoBinder subclasses get two columns and all others three; the same count
        // goes to the spacing decoration so the gaps match the columns.
        int spanCount = this instanceof WallpaperVideoBinder ? 2 : 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        RecyclerView recyclerView = adapterWallpaperVideoHolderBinding.list;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, Dimens.dp(9)));
        recyclerView.setAdapter(new ListItemAdapter(this, itemInflater(), this.items));
    }
}
