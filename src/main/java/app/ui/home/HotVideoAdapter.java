/*
 * Adapter for the hot-video row. HotVideoBindingInflater builds each cell, and createHolder
 * attaches a type-0 ClickHandler to its root. bindItem stores the item as the root's tag and fills
 * in the thumbnail and title. ClickHandler reads that tag on tap, so both sides must agree on
 * HotVideoItem.
 */
package app.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.HotVideoItem;
import app.track.CloudConfig;
import base.BaseMediaAdapter;
import base.BaseViewHolder;
import databinding.AdapterMainPageHotVideoBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HotVideoAdapter extends BaseMediaAdapter {
    public final Context context;

    public HotVideoAdapter(Context context) {
        super(HotVideoBindingInflater.INSTANCE, null);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {
        // Delegates to createHolder so every new holder gets its click listener.
        return createHolder(parent);
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding binding, Object obj, int position) {
        AdapterMainPageHotVideoBinding adapterMainPageHotVideoBinding = (AdapterMainPageHotVideoBinding) binding;
        HotVideoItem hotVideoItem = (HotVideoItem) obj;
        Intrinsics.checkNotNullParameter(adapterMainPageHotVideoBinding, "binding");
        // The tag is set even when the item is null. That clears any tag left by a recycled cell,
        // so a tap on it does nothing.
        adapterMainPageHotVideoBinding.root.setTag(hotVideoItem);
        CloudConfig.loadImage(adapterMainPageHotVideoBinding.thumbnail, hotVideoItem != null ? hotVideoItem.thumbnail : null);
        TextView textView = adapterMainPageHotVideoBinding.title;
        String str = hotVideoItem != null ? hotVideoItem.title : null;
        textView.setText(str);
    }

    @Override
    public final BaseViewHolder createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder baseViewHolder = super.createHolder(parent);
        ((AdapterMainPageHotVideoBinding) baseViewHolder.binding).root.setOnClickListener(new ClickHandler(this.context, 0));
        return baseViewHolder;
    }
}
