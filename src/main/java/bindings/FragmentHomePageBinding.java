package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.main.widget.HotVideoLayout;
import com.valvavan.player.privacy.hy.main.widget.RecommendWallpaperLayout;

/**
 * View binding of fragment_home_page: header, VIP card with its pointer, tools and spaces rows,
 * and the hot-video and recommended-wallpaper strips.
 */
public final class FragmentHomePageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView promoCard;
    /**
     * toolsRow and spaceRow share ItemRowBinding; their kind, 1 or 2, tells them apart.
     */
    public final ItemRowBinding toolsRow;
    public final HotVideoLayout hotVideoLayout;
    public final ItemRowBinding spaceRow;
    public final ImageView headerImage;
    /**
     * pointerImage belongs to the VIP card, and headerImage to the header.
     */
    public final ImageView pointerImage;
    public final RecommendWallpaperLayout recommendWallpaperLayout;

    public FragmentHomePageBinding(ConstraintLayout root, CardView promoCard, ItemRowBinding toolsRow,
            HotVideoLayout hotVideoLayout, ItemRowBinding spaceRow, ImageView headerImage,
            ImageView pointerImage, RecommendWallpaperLayout recommendWallpaperLayout) {
        this.root = root;
        this.promoCard = promoCard;
        this.toolsRow = toolsRow;
        this.hotVideoLayout = hotVideoLayout;
        this.spaceRow = spaceRow;
        this.headerImage = headerImage;
        this.pointerImage = pointerImage;
        this.recommendWallpaperLayout = recommendWallpaperLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
