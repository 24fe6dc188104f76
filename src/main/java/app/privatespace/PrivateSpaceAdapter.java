/*
 * Backs the private-space grid. Each cell shows a RelativeMediaItem's image, date, name and
 * selection state, and gets two click listeners when its holder is made. Selection lives in each
 * item's selected flag, which the delete and deselect coroutines read and reset through the
 * activity's grid adapter.
 */
package app.privatespace;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.adapter.MediaAdapterBase;
import app.adapter.SpaceItemInflater;
import app.adapter.SpaceSelectListener;
import androidx.viewbinding.ViewBinding;
import databinding.AdapterSpaceMediaBinding;
import app.device3.DeviceInfo;
import app.media.item.RelativeMediaItem;
import runtime.Preconditions;

public final class PrivateSpaceAdapter extends MediaAdapterBase {
    public final PrivateSpaceActivity activity;

    public PrivateSpaceAdapter(PrivateSpaceActivity privateSpaceActivity) {
        super(SpaceItemInflater.INSTANCE, null);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final void onBindViewHolder(ViewBinding viewBinding, Object obj, int position) {
        AdapterSpaceMediaBinding adapterSpaceMediaBinding = (AdapterSpaceMediaBinding) viewBinding;
        RelativeMediaItem relativeMediaItem = (RelativeMediaItem) obj;
        Preconditions.checkNotNullParameter(adapterSpaceMediaBinding, "binding");
        // The position is stored as a tag on the select icon and on the root, because the
        // listeners are made once per holder without a position. The tags are set before the null
        // check, so they stay current even for a null item.
        Integer valueOf = Integer.valueOf(position);
        ImageView imageView = adapterSpaceMediaBinding.selectIcon;
        imageView.setTag(valueOf);
        adapterSpaceMediaBinding.rootView.setTag(Integer.valueOf(position));
        // For a null item, the image and texts keep what the recycled holder last showed.
        if (relativeMediaItem != null) {
            ImageView imageView2 = adapterSpaceMediaBinding.image;
            Preconditions.checkNotNullExpressionValue(imageView2, "image");
            relativeMediaItem.bindTo(imageView2);
            imageView.setSelected(relativeMediaItem.selected);
            adapterSpaceMediaBinding.dateText.setText(relativeMediaItem.dateAdded);
            adapterSpaceMediaBinding.nameText.setText(relativeMediaItem.displayName);
        }
    }

    @Override
    public final ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        AdapterSpaceMediaBinding adapterSpaceMediaBinding = (AdapterSpaceMediaBinding) super.onCreateViewHolder(viewGroup);
        // The type icon's visibility is fixed when the holder is made, from the flag as it stands
        // then, and not on each bind.
        boolean isPrivate = PrivateSpaceActivity.isPrivate;
        ImageView imageView = adapterSpaceMediaBinding.typeIcon;
        if (isPrivate) {
            DeviceInfo.show(imageView);
        }
        else {
            DeviceInfo.hide(imageView);
        }
        adapterSpaceMediaBinding.selectIcon.setOnClickListener(new SpaceSelectListener(this, 0));
        SpaceSelectListener spaceSelectListener = new SpaceSelectListener(this, 1);
        adapterSpaceMediaBinding.rootView.setOnClickListener(spaceSelectListener);
        return adapterSpaceMediaBinding;
    }
}
