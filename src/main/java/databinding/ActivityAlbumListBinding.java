package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_album_list: back, title, the import button and the device media grid.
 */
public final class ActivityAlbumListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    /**
     * Nothing here checks for null views. The inflating code must pass all five, including the
     * button and the grid.
     */
    public ActivityAlbumListBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText, MaterialButton actionButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The view that the owner shows as the content.
        return rootView;
    }
}
