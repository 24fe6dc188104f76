/*
 * Shows the private space grid of stored images or videos, and the static isPrivate chooses which
 * kind for both the title and the presenter. The grid adapter comes lazily from a FragmentCache,
 * and ReloadSpaceDataCoroutine fills it on the first bind and again on each restart. editMode
 * marks that a selection is being edited. While it is set, back leaves edit mode instead of
 * closing, restarts skip the reload, and leaving starts DeselectAllItemsCoroutine.
 */
package com.valvavan.player.privacy.hy.space;

import base.BaseActivity;

import app.media.ActionModeWrapper;

import databinding.ActivityPrivateSpaceBinding;

import app.privatespace.DeselectAllItemsCoroutine;
import app.privatespace.ReloadSpaceDataCoroutine;
import app.privatespace.PrivateSpaceAdapter;
import app.privatespace.PrivateSpaceBindingInflater;
import app.privatespace.PrivateSpaceClickListener;

import androidx.recyclerview.widget.GridLayoutManager;

import async.IoLauncher;

import fragment.FragmentCache;

import app.layout.DeferredAction;

import app.device3.DeviceInfo;

import app.config2.LazyProvider;

import common.Dimens;

import ui.player.GridSpacingDecoration;

import androidx.viewbinding.ViewBinding;
import com.valvavan.player.privacy.hy.R;

public final class PrivateSpaceActivity extends BaseActivity {
    /**
     * Static, so it must be set before this activity is constructed: the constructor hands it to
     * the presenter and bindView picks the title from it. AlbumListActivity reads it as well.
     */
    public static boolean isPrivate = false;
    public final ActionModeWrapper presenter;
    public boolean editMode;
    public final FragmentCache adapterProvider;
    public final FragmentCache headerProvider;

    public PrivateSpaceActivity() {
        super(PrivateSpaceBindingInflater.INSTANCE);
        // The grid adapter is built on the first getGridAdapter call, not in the constructor.
        this.adapterProvider = new FragmentCache(new DeferredAction(7, this));
        this.headerProvider = new FragmentCache(new LazyProvider(12));
        this.presenter = new ActionModeWrapper(this, isPrivate);
    }

    @Override
    public final void onBackPressed() {
        // When back is pressed in edit mode, the header is restored only if the binding exists,
        // but the deselect coroutine is launched either way.
        if (this.editMode) {
            // Leave edit mode and restore the normal header
            this.editMode = false;
            ActivityPrivateSpaceBinding binding = (ActivityPrivateSpaceBinding) this.binding;
            if (binding != null) {
                int titleResId;
                if (isPrivate) {
                    titleResId = R.string.private_space_image;
                } else {
                    titleResId = R.string.private_space_video;
                }
                binding.titleText.setText(titleResId);
                DeviceInfo.show(binding.addButton);
                DeviceInfo.hide(binding.editBar);
                binding.backButton.setImageResource(R.mipmap.ic_space_back);
            }
            // editMode is already false by the time deselection is launched.
            IoLauncher.launch(this, new DeselectAllItemsCoroutine(this, null));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityPrivateSpaceBinding binding = (ActivityPrivateSpaceBinding) viewBinding;
        int titleResId;
        if (isPrivate) {
            titleResId = R.string.private_space_image;
        } else {
            titleResId = R.string.private_space_video;
        }
        binding.titleText.setText(titleResId);
        binding.backButton.setOnClickListener(new PrivateSpaceClickListener(this, 0));
        binding.restoreButton.setOnClickListener(new PrivateSpaceClickListener(this, 1));
        binding.deleteButton.setOnClickListener(new PrivateSpaceClickListener(this, 2));
        // Cells are 12 dp apart, and the 3 given here matches the column count of the layout
        // manager below.
        final GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, Dimens.dp(12));
        binding.recyclerView.addItemDecoration(itemDecoration);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getGridAdapter());
        binding.addButton.setOnClickListener(new PrivateSpaceClickListener(this, 3));
        setupWindow(this);
        // This is the first load. onRestart repeats it when the screen comes back outside edit
        // mode.
        IoLauncher.launch(this, new ReloadSpaceDataCoroutine(this, null));
    }
    
    /**
     * Back from the album (an import) or a viewer: the grid is read again, unless a selection is
     * being edited.
     */
    @Override
    protected final void onRestart() {
        super.onRestart();
        // Skipping the reload keeps the current selection. The next restart after edit mode has
        // ended reads the grid again.
        if (!this.editMode) {
            IoLauncher.launch(this, new ReloadSpaceDataCoroutine(this, null));
        }
    }

    /**
     * The cast assumes the cached object is a PrivateSpaceAdapter. Any other type throws
     * ClassCastException on the first call.
     */
    public final PrivateSpaceAdapter getGridAdapter() {
        return (PrivateSpaceAdapter) this.adapterProvider.get();
    }
}
