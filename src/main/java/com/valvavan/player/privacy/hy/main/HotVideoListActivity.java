package com.valvavan.player.privacy.hy.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActivityHotVideoListBinding;
import app.dialog.TaskRunner;
import app.layout.HotVideoListBindingInflater;
import app.layout.HotVideoListClickListener;
import app.layout.ListItemAdapter;
import app.model.HotVideoItem;
import app.ui.home.VideoPreviewController;
import base.BaseActivity;

/**
 * The videos of one hot-video category, one under another, each with its muted preview. The
 * category is handed over in selectedItem before the activity starts.
 */
public final class HotVideoListActivity extends BaseActivity {
    /**
     * Static hand-off set by MainActivity.openPage just before the start. It is read but never
     * cleared, so it keeps the last category.
     */
    public static HotVideoItem selectedItem;

    public VideoPreviewController previewController;

    public HotVideoListActivity() {
        super(HotVideoListBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityHotVideoListBinding binding = (ActivityHotVideoListBinding) viewBinding;
        HotVideoItem item = selectedItem;
        binding.backView.setOnClickListener(new HotVideoListClickListener(this, 0));
        // No category, for example when the process was recreated and the static is null: close at
        // once. The back listener is already set.
        if (item == null) {
            finish();
            return;
        }
        binding.titleView.setText(item.getTitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        previewController = new VideoPreviewController(binding.recyclerView);
        binding.recyclerView.setAdapter(new ListItemAdapter(this, item.getItems()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // previewController stays null when bindView closed early, so resume and pause then do
        // nothing.
        VideoPreviewController controller = previewController;
        if (controller != null) {
            controller.setPaused(false);
            // Checked again once the list is laid out, so the first visible previews start.
            ((ActivityHotVideoListBinding) binding).recyclerView.post(new TaskRunner(1, this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (previewController != null) {
            previewController.setPaused(true);
        }
    }
}
