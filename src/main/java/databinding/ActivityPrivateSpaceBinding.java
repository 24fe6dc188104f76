package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_private_space. The screen's code reads some views under a second name; those
 * fields hold the same view.
 */
public final class ActivityPrivateSpaceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** adBannerLayout: the "add" bar shown outside edit mode. */
    public final LinearLayout addButton;
    /** bottomEditView: the edit bar shown in edit mode. */
    public final CardView editBar;
    public final TextView centerTitle;
    public final RecyclerView recyclerView;
    /** vidw_not_found: the edit bar's "move out" (restore) button. */
    public final TextView restoreButton;
    /** vidw_not_found_desc: the edit bar's "delete" button. */
    public final TextView deleteButton;
    /** view_back_button: back, or leave edit mode. */
    public final ImageView backButton;
    /** view_select_all: the title, or the selected count in edit mode. */
    public final TextView titleText;

    /**
     * These are second names for the views above. normalPanel is the add bar, selectPanel is the
     * edit bar, modeIcon is the back button and selectionText is the title.
     */
    public final LinearLayout adBannerLayout;
    public final LinearLayout normalPanel;
    public final CardView bottomEditView;
    public final CardView selectPanel;
    public final ImageView viewBackButton;
    public final ImageView modeIcon;
    public final TextView viewSelectAll;
    public final TextView selectionText;

    /**
     * Each parameter fills two or three fields, so addButton, adBannerLayout and normalPanel are
     * one view and not copies. Keep paired assignments in step, or the screen's two names stop
     * meaning the same view.
     */
    public ActivityPrivateSpaceBinding(ConstraintLayout rootView, LinearLayout adBannerLayout, CardView bottomEditView, TextView centerTitle, RecyclerView gridRecyclerView, TextView vidwNotFound, TextView vidwNotFoundDesc, ImageView viewBackButton, TextView viewSelectAll) {
        this.rootView = rootView;
        this.addButton = adBannerLayout;
        this.editBar = bottomEditView;
        this.centerTitle = centerTitle;
        this.recyclerView = gridRecyclerView;
        this.restoreButton = vidwNotFound;
        this.deleteButton = vidwNotFoundDesc;
        this.backButton = viewBackButton;
        this.titleText = viewSelectAll;
        this.adBannerLayout = adBannerLayout;
        this.normalPanel = adBannerLayout;
        this.bottomEditView = bottomEditView;
        this.selectPanel = bottomEditView;
        this.viewBackButton = viewBackButton;
        this.modeIcon = viewBackButton;
        this.viewSelectAll = viewSelectAll;
        this.selectionText = viewSelectAll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
