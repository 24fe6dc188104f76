/*
 * Inflates the home page layout and builds a FragmentHomePageBinding by looking up each required
 * child view in a fixed order, failing fast when one is absent. Two child rows are each checked
 * for two inner views and wrapped in ItemRowBinding before the remaining top-level views are
 * looked up. Every lookup that returns null ends in a NullPointerException naming the resource of
 * the view that was missing. A layout change that drops or renames a view therefore fails at
 * inflate time rather than later in the fragment.
 */
package app.home.pages;

import bindings.FragmentHomePageBinding;
import bindings.ItemRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.valvavan.player.privacy.hy.main.widget.HotVideoLayout;
import com.valvavan.player.privacy.hy.main.widget.RecommendWallpaperLayout;

import app.device.SpUtil;
import binding.BindingInflater;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class HomePageBindingFactory extends ArityFunctionBase implements BindingInflater {
    /**
     * HomePageFragment hands this shared instance to its base class.
     */
    public static final HomePageBindingFactory INFLATER = new HomePageBindingFactory(3, FragmentHomePageBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/FragmentHomePageBinding;");

    /**
     * The root is inflated with attachToRoot false, so viewGroup only supplies layout parameters.
     * The root must be a ConstraintLayout, since it is cast when the binding is built.
     */
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean booleanValue = Boolean.FALSE.booleanValue();
        Preconditions.requireNonNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(2131427401, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Id of the last view looked up in the root layout; reported when it is missing.
        int missingId = 2131230834;
        CardView cardView = (CardView) SpUtil.findChildViewById(inflate, 2131230834);
        // Top-level misses leave this labelled block with break, and the single throw after it
        // reports missingId; misses inside a row throw at once with that row's own id variable
        // instead.
        missing: {
            if (cardView != null) {
                missingId = 2131230835;
                // This text view is only checked for presence and is not kept in the binding; the
                // same holds for the other two TextView lookups.
                if (((TextView) SpUtil.findChildViewById(inflate, 2131230835)) != null) {
                    missingId = 2131230954;
                    View settingsRow = SpUtil.findChildViewById(inflate, 2131230954);
                    // The row's children are looked up under the row itself, not the root, and the
                    // row is cast to LinearLayout when it is wrapped.
                    if (settingsRow != null) {
                        // Kept apart from missingId because the error for a missing inner view is
                        // built from the row's resources and this id.
                        int settingsMissingId = 2131231187;
                        MaterialCardView materialCardView = (MaterialCardView) SpUtil.findChildViewById(settingsRow, 2131231187);
                        if (materialCardView != null) {
                            settingsMissingId = 2131231188;
                            MaterialCardView materialCardView2 = (MaterialCardView) SpUtil.findChildViewById(settingsRow, 2131231188);
                            if (materialCardView2 != null) {
                                // This row keeps both children typed as MaterialCardView; the
                                // second row below accepts any View.
                                ItemRowBinding settingsBinding = new ItemRowBinding((LinearLayout) settingsRow, materialCardView, materialCardView2, 1);
                                missingId = 2131230955;
                                if (((TextView) SpUtil.findChildViewById(inflate, 2131230955)) != null) {
                                    missingId = 2131230972;
                                    HotVideoLayout hotVideoLayout = (HotVideoLayout) SpUtil.findChildViewById(inflate, 2131230972);
                                    if (hotVideoLayout != null) {
                                        missingId = 2131231209;
                                        View spacesRow = SpUtil.findChildViewById(inflate, 2131231209);
                                        if (spacesRow != null) {
                                            int spacesMissingId = 2131230979;
                                            View spacesFirstItem = SpUtil.findChildViewById(spacesRow, 2131230979);
                                            if (spacesFirstItem != null) {
                                                spacesMissingId = 2131231308;
                                                View spacesSecondItem = SpUtil.findChildViewById(spacesRow, 2131231308);
                                                if (spacesSecondItem != null) {
                                                    ItemRowBinding spacesBinding = new ItemRowBinding((LinearLayout) spacesRow, spacesFirstItem, spacesSecondItem, 2);
                                                    missingId = 2131231210;
                                                    if (((TextView) SpUtil.findChildViewById(inflate, 2131231210)) != null) {
                                                        missingId = 2131231234;
                                                        ImageView imageView = (ImageView) SpUtil.findChildViewById(inflate, 2131231234);
                                                        if (imageView != null) {
                                                            missingId = 2131231284;
                                                            ImageView imageView2 = (ImageView) SpUtil.findChildViewById(inflate, 2131231284);
                                                            if (imageView2 != null) {
                                                                missingId = 2131231318;
                                                                RecommendWallpaperLayout recommendWallpaperLayout = (RecommendWallpaperLayout) SpUtil.findChildViewById(inflate, 2131231318);
                                                                if (recommendWallpaperLayout != null) {
                                                                    return new FragmentHomePageBinding((ConstraintLayout) inflate, cardView, settingsBinding, hotVideoLayout, spacesBinding, imageView, imageView2, recommendWallpaperLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when any of the last four top-level
                                                    // lookups returns null. Because missingId is updated
                                                    // before each lookup, it names exactly the view that
                                                    // failed; for example, a missing
                                                    // RecommendWallpaperLayout reports the id assigned
                                                    // just before its lookup.
                                                    break missing;
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(spacesRow.getResources().getResourceName(spacesMissingId)));
                                        }
                                    }
                                }
                                // Reached when the second text view or the HotVideoLayout is
                                // missing, or the spaces row itself is absent, with missingId
                                // naming that view.
                                break missing;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(settingsRow.getResources().getResourceName(settingsMissingId)));
                    }
                }
            }
        }
        // Also reached when the first CardView, the first text view or the settings row itself is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public HomePageBindingFactory(int i2, Class cls, String str) {
        super(i2, cls, str);
    }
}
