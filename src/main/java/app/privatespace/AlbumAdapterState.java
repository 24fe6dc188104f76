package app.privatespace;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.adapter.AlbumItemInflater;
import app.adapter.AlbumSelectListener;
import app.adapter.MediaAdapterBase;
import app.device3.DeviceInfo;
import app.media.item.UriMediaItem;
import androidx.viewbinding.ViewBinding;
import databinding.AdapterAlbumItemBinding;
import runtime.Preconditions;

/**
 * The album grid: the device's photos or videos that can be imported. It starts with no items
 * until LoadMediaListCoroutine supplies them.
 */
public final class AlbumAdapterState extends MediaAdapterBase {
    public final AlbumListActivity activity;

    public AlbumAdapterState(AlbumListActivity albumListActivity) {
        // Starts with no items, so the grid is empty until a list is supplied.
        super(AlbumItemInflater.INSTANCE, null);
        this.activity = albumListActivity;
    }

    @Override
    public final void onBindViewHolder(ViewBinding viewBinding, Object obj, int position) {
        AdapterAlbumItemBinding binding = (AdapterAlbumItemBinding) viewBinding;
        UriMediaItem item = (UriMediaItem) obj;
        Preconditions.checkNotNullParameter(binding, "binding");
        // The select toggle and the cell carry the position; the listeners read it back.
        binding.selectIcon.setTag(Integer.valueOf(position));
        binding.rootView.setTag(Integer.valueOf(position));
        // A null item still gets its position tags, so clicks map to it; only the image and the
        // selection are skipped.
        if (item != null) {
            item.bindTo(binding.image);
            // Set on every bind because a recycled cell keeps the previous item's selection.
            binding.selectIcon.setSelected(item.selected);
        }
    }

    @Override
    public final ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // The cast relies on AlbumItemInflater creating AdapterAlbumItemBinding.
        AdapterAlbumItemBinding binding = (AdapterAlbumItemBinding) super.onCreateViewHolder(viewGroup);
        // The type badge follows the vault's rule (PrivateSpaceAdapter): shown in photo mode.
        ImageView typeIcon = binding.typeIcon;
        // Read when the cell is created, so cells made before a mode change keep the old badge
        // visibility.
        if (PrivateSpaceActivity.isPrivate) {
            DeviceInfo.show(typeIcon);
        } else {
            DeviceInfo.hide(typeIcon);
        }
        // Kind 0 toggles the selection, kind 1 opens the item.
        binding.selectIcon.setOnClickListener(new AlbumSelectListener(this, 0));
        binding.rootView.setOnClickListener(new AlbumSelectListener(this, 1));
        return binding;
    }
}
