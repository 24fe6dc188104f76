/*
 * Handles clicks on album cells, reading the cell's position from its Integer view tag. In mode 0
 * it flips the view's selected state and mirrors it into the matching UriMediaItem. It then
 * recounts the selected items and writes the count to the activity's selectedIndex and the action
 * button's opacity. In other modes it asks the adapter to open the item. The adapter's items list
 * is the shared state read on each click.
 */
package app.adapter;

import android.view.View;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import databinding.ActivityAlbumListBinding;

import app.media.item.MediaItem;
import app.media.item.UriMediaItem;

import app.privatespace.AlbumAdapterState;

import java.util.Iterator;
import java.util.List;

public final class AlbumSelectListener implements View.OnClickListener {

    // 0 toggles the selection of the clicked item, any other value opens it
    public final int mode;
    /**
     * Supplies the items list and the AlbumListActivity that this listener updates.
     */
    public final AlbumAdapterState adapter;

    public AlbumSelectListener(AlbumAdapterState adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Object tag = v.getTag();
                Integer pos;
                // A null or non-Integer tag leaves pos null, so the click does nothing.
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
                        // Every item must be a UriMediaItem and position must be inside the list,
                        // or the cast or get fails.
                        MediaItem item = (UriMediaItem) imageUrls.get(position);
                        if (item != null) {
                            item.selected = v.isSelected();
                        }
                    }

                    // The count is rebuilt from the whole list on every click; three selected
                    // items give cnt 3. An increment that wraps below zero throws
                    // ArithmeticException, so cnt is never negative.
                    List itemList = adapter.items;
                    if (itemList != null) {
                        int cnt = 0;
                        if (!itemList.isEmpty()) {
                            Iterator iterator = itemList.iterator();
                            while (iterator.hasNext()) {
                                if (((UriMediaItem) iterator.next()).selected && ++cnt < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }

                        AlbumListActivity activity = adapter.activity;
                        activity.selectedIndex = cnt;
                        ActivityAlbumListBinding albumBinding = (ActivityAlbumListBinding) activity.binding;
                        if (albumBinding != null) {
                            // Any selection gives the action button alpha 1.0, and zero selections
                            // dim it to 0.4. A null binding skips only this step.
                            albumBinding.actionButton.setAlpha(cnt > 0 ? 1.0F : 0.4F);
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
