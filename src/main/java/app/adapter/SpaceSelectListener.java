/*
 * Handles clicks on private-space cells, taking the position from the view's Integer tag. Mode 0
 * toggles the view's selected state, copies it into the matching RelativeMediaItem, and recounts
 * all selected items. The count drives the activity's edit mode: the first selection switches
 * panels and icon, each selection updates the count text, and dropping to zero while editing calls
 * onBackPressed. Other modes open the item through the adapter.
 */
package app.adapter;

import databinding.ActivityPrivateSpaceBinding;

import app.privatespace.PrivateSpaceAdapter;

import android.view.View;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.device3.DeviceInfo;

import app.media.item.MediaItem;
import app.media.item.RelativeMediaItem;

import java.util.Iterator;
import java.util.List;

public final class SpaceSelectListener implements View.OnClickListener {

    // 0 toggles the selection of the clicked item, any other value opens it
    public final int mode;
    /**
     * Supplies the items list and the PrivateSpaceActivity whose editMode and binding are changed
     * here.
     */
    public final PrivateSpaceAdapter adapter;

    public SpaceSelectListener(PrivateSpaceAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Object tag = v.getTag();
                Integer pos;
                // Clicks on views without an Integer tag are ignored.
                if (tag instanceof Integer) {
                    pos = (Integer) tag;
                } else {
                    pos = null;
                }
                if (pos != null) {
                    int position = pos.intValue();
                    v.setSelected(!v.isSelected());
                    List imageUrls = adapter.items;
                    if (imageUrls != null) {
                        // Every item must be a RelativeMediaItem and position must be within
                        // range, or the cast or get fails.
                        MediaItem item = (RelativeMediaItem) imageUrls.get(position);
                        if (item != null) {
                            item.selected = v.isSelected();
                        }
                    }

                    // Counted afresh over the whole list on each click. An increment that wraps
                    // below zero throws ArithmeticException, so cnt is never negative.
                    List itemList = adapter.items;
                    if (itemList != null) {
                        int cnt = 0;
                        if (!itemList.isEmpty()) {
                            Iterator iterator = itemList.iterator();
                            while (iterator.hasNext()) {
                                if (((RelativeMediaItem) iterator.next()).selected && ++cnt < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }

                        PrivateSpaceActivity spaceActivity = adapter.activity;
                        if (cnt > 0) {
                            // The panels and icon switch only on entering edit mode, so later
                            // selections just refresh the text. For example, going from one
                            // selected item to two skips this block.
                            if (!spaceActivity.editMode) {
                                spaceActivity.editMode = true;
                                ActivityPrivateSpaceBinding spaceBinding = (ActivityPrivateSpaceBinding) spaceActivity.binding;
                                if (spaceBinding != null) {
                                    DeviceInfo.hide(spaceBinding.normalPanel);
                                    DeviceInfo.show(spaceBinding.selectPanel);
                                    spaceBinding.modeIcon.setImageResource(2131558441);
                                }
                            }

                            // The binding is read again because the earlier read is scoped inside
                            // the edit-mode block. A null binding skips the text update.
                            ActivityPrivateSpaceBinding spaceBinding = (ActivityPrivateSpaceBinding) spaceActivity.binding;
                            if (spaceBinding != null) {
                                spaceBinding.selectionText.setText("已经选择了" + cnt + "个文件");
                            }
                        } else if (cnt == 0 && spaceActivity.editMode) {
                            spaceActivity.onBackPressed();
                        }
                    }
                }

            } break;
            default: {
                Object tag = v.getTag();
                Integer pos;
                if (tag instanceof Integer) {
                    pos = (Integer) tag;
                } else {
                    pos = null;
                }
                if (pos != null) {
                    adapter.openMedia(pos.intValue());
                }
            } break;
        }
    }

}
