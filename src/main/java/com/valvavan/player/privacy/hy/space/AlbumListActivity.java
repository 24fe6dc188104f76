/*
 * Lists media to pick for the private space in a three-column grid, and
 * PrivateSpaceActivity.isPrivate decides whether the title asks for images or videos. The grid
 * adapter is created lazily through a FragmentCache. The list is loaded by a coroutine on the IO
 * launcher, started as the last step of bindView once the grid is in place.
 */
package com.valvavan.player.privacy.hy.space;

import base.BaseActivity;

import app.media.ActionModeWrapper;

import databinding.ActivityAlbumListBinding;

import app.privatespace.AlbumAdapterState;
import spacepage.AlbumClickListener;
import spacepage.AlbumListBindingInflater;
import app.privatespace.LoadMediaListCoroutine;

import androidx.recyclerview.widget.GridLayoutManager;

import async.IoLauncher;

import fragment.FragmentCache;

import app.layout.DeferredAction;

import common.Dimens;

import ui.player.GridSpacingDecoration;

import androidx.viewbinding.ViewBinding;
import com.valvavan.player.privacy.hy.R;

public final class AlbumListActivity extends BaseActivity {
    public final ActionModeWrapper helper;
    /**
     * Creates the adapter on the first get. bindView casts the result to AlbumAdapterState, so the
     * factory must produce that type.
     */
    public final FragmentCache adapterProvider;
    public int selectedIndex = 0;
    /**
     * Read by the album coroutines for no effect.
     */
    public static int unused;

    public AlbumListActivity() {
        super(AlbumListBindingInflater.INSTANCE);
        this.helper = new ActionModeWrapper(this);
        this.adapterProvider = new FragmentCache(new DeferredAction(6, this));
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityAlbumListBinding binding = (ActivityAlbumListBinding) viewBinding;
        binding.backButton.setOnClickListener(new AlbumClickListener(this, 0));
        int titleResId;
        // This reads the static flag owned by PrivateSpaceActivity, so the screen follows
        // whichever mode the private space was opened in.
        if (PrivateSpaceActivity.isPrivate) {
            titleResId = R.string.space_select_image;
        } else {
            titleResId = R.string.space_select_video;
        }
        binding.titleText.setText(titleResId);
        binding.actionButton.setOnClickListener(new AlbumClickListener(this, 1));
        // Dimmed until an item is selected (AlbumSelectListener keeps it up to date).
        binding.actionButton.setAlpha(0.4F);
        // Cells are 12 dp apart, and the 3 given here matches the column count of the layout
        // manager below.
        final GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, Dimens.dp(12));
        binding.recyclerView.addItemDecoration(itemDecoration);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter((AlbumAdapterState) adapterProvider.get());
        setupWindow(this);
        // The load is launched only after the adapter is attached to the grid.
        IoLauncher.launch(this, new LoadMediaListCoroutine(this, null));
    }
}
