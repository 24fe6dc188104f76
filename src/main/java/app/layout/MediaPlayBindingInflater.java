/*
 * Inflates the media play screen and checks each required child in a fixed order. The order is:
 * download text, green background, photo view, bottom bar, menu image, set-wallpaper image, back
 * image and video preview. The first missing view stops the chain and throws a
 * NullPointerException naming its resource. On success the root and all eight views go into the
 * binding.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityMediaPlayBinding;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;
import app.device.SpUtil;

import uk.co.senab.photoview.PhotoView;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.widget.video.VideoPreviewView;

final public class MediaPlayBindingInflater extends ArityFunctionBase implements Function1 {
    final public static MediaPlayBindingInflater INSTANCE = new MediaPlayBindingInflater( 1, ActivityMediaPlayBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityMediaPlayBinding;");

    public MediaPlayBindingInflater(int arity, Class owner, String descriptor ) {
        super( arity, owner, descriptor );
    }

    @Override
    public Object invoke(Object input) {
        LayoutInflater inflater = (LayoutInflater) input;
        // Rejects a null inflater before inflating, with "p0" as the parameter name in the error.
        Preconditions.checkParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_media_play, null, false);
        // i always holds the id being looked up, so when the nested checks stop early it names the
        // first missing view.
        int i = R.id.download_btn_text;
        TextView textView = (TextView) SpUtil.findChildView(root, R.id.download_btn_text);
        if (textView != null) {
            i = R.id.green_background;
            View view = (View) SpUtil.findChildView(root, R.id.green_background);
            if (view != null) {
                i = R.id.iv_display;
                PhotoView photoView = (PhotoView) SpUtil.findChildView(root, R.id.iv_display);
                if (photoView != null) {
                    // The root is cast only after the first three lookups succeed; a root of
                    // another type fails here with a ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    i = R.id.layoutBottom;
                    RelativeLayout relativeLayout = (RelativeLayout) SpUtil.findChildView(root, R.id.layoutBottom);
                    if (relativeLayout != null) {
                        i = R.id.menu_img;
                        ImageView imageView = (ImageView) SpUtil.findChildView(root, R.id.menu_img);
                        if (imageView != null) {
                            i = R.id.setWallpaper;
                            ImageView imageView2 = (ImageView) SpUtil.findChildView(root, R.id.setWallpaper);
                            if (imageView2 != null) {
                                i = R.id.turnBack;
                                ImageView imageView3 = (ImageView) SpUtil.findChildView(root, R.id.turnBack);
                                if (imageView3 != null) {
                                    i = R.id.videoPreview;
                                    VideoPreviewView videoPreviewView = (VideoPreviewView) SpUtil.findChildView(root, R.id.videoPreview);
                                    if (videoPreviewView != null) {
                                        // Argument order must follow the ActivityMediaPlayBinding
                                        // constructor. Swapping two of the ImageViews would still
                                        // compile but would bind the wrong views.
                                        ActivityMediaPlayBinding b = new ActivityMediaPlayBinding(constraintLayout, textView, view, photoView, relativeLayout, imageView, imageView2, imageView3, videoPreviewView);
                                        return b;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String name = root.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
