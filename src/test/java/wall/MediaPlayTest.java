package wall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.main.VideoWallpaperService;
import com.valvavan.player.privacy.hy.main.widget.video.VideoPreviewView;

import app.dialog.SwitchableDialog;
import app.dialog.TipsDialog2;
import app.model.ThumbnailWallpaperItem;
import app.model.VideoWallpaperItem;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

/** J9: the player shows an item and sets it as the wallpaper, with the stand-in serving the files. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayTest {
    @Rule
    public final WallTestEnv env = new WallTestEnv();

    /** The item of the served catalogue's list with this id. */
    private JSONObject servedItem(String list, String id) throws Exception {
        JSONArray items = new JSONObject(env.server.get("catalogue.json")).getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (id.equals(items.getJSONObject(i).getString("id"))) {
                return items.getJSONObject(i);
            }
        }
        // An unknown id fails the test instead of returning null.
        throw new AssertionError(id);
    }

    private static String toast() {
        // Null until a toast appears, so waitFor can compare with equals.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void setPhotoAsWallpaper() throws Exception {
        // currentItem is static and set before the activity is built, since it is the item shown.
        MediaPlayActivity.currentItem = new ThumbnailWallpaperItem(servedItem("image_item_list", "img_101"));
        MediaPlayActivity activity = Robolectric.buildActivity(MediaPlayActivity.class).setup().get();
        PhotoView photo = activity.findViewById(R.id.iv_display);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.videoPreview).getVisibility());
        waitFor(() -> photo.getDrawable() != null);

        // The menu image fades the panel out; a tap on the picture brings it back.
        View panel = activity.findViewById(R.id.layoutBottom);
        activity.findViewById(R.id.menu_img).performClick();
        // One second of looper time lets the fade finish before visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.green_background).getVisibility());
        photo.getOnViewTapListener().onViewTap(photo, 10f, 10f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Alpha 1 shows the fade-in ran to the end, not just that the panel is visible.
        assertEquals(1f, panel.getAlpha(), 0f);

        activity.findViewById(R.id.setWallpaper).performClick();
        // The dialog stays up while the image is fetched and set.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SwitchableDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String done = activity.getString(R.string.setted_wallpaper);
        waitFor(() -> done.equals(toast()));
        // The success toast comes with the dialog dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        byte[] served = Files.readAllBytes(new File("stubs/server/media/image/img_101.png").toPath());
        // The file kept for the item holds the served bytes unchanged.
        assertArrayEquals(served, Files.readAllBytes(activity.getResourceFile().toPath()));
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap expected = BitmapFactory.decodeByteArray(served, 0, served.length);
        // A freshly decoded bitmap is a different object, so width and one pixel are compared.
        assertEquals(expected.getWidth(), wallpaper.getWidth());
        assertEquals(expected.getPixel(0, 0), wallpaper.getPixel(0, 0));

        activity.findViewById(R.id.turnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoNotDownloadedShowsTheNoticeThenDownloadsAndPlays() throws Exception {
        MediaPlayActivity.currentItem = new VideoWallpaperItem(servedItem("video_item_list", "vid_101"));
        // Only the first request for the clip gets a 503; the later one is served.
        env.server.control("{\"fail\":{\"path\":\"/media/video/vid_101.mp4\",\"count\":1,\"status\":503}}");
        MediaPlayActivity activity = Robolectric.buildActivity(MediaPlayActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_display).getVisibility());

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.downloading), ((TextView) notice.findViewById(R.id.titleView)).getText().toString());
        File clip = activity.getResourceFile();
        // The clip is not on disk while the notice is up.
        assertFalse(clip.exists());

        notice.findViewById(R.id.confirmButton).performClick();
        VideoPreviewView video = activity.findViewById(R.id.videoPreview);
        // The path waits in pendingFilePath until the view has a surface.
        waitFor(() -> clip.getPath().equals(video.pendingFilePath));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/video/vid_101.mp4").toPath()), Files.readAllBytes(clip.toPath()));
        // Robolectric never draws the TextureView, so the surface is handed over by hand.
        WallTestEnv.giveSurface(video);
        env.idle();
        assertTrue(WallTestEnv.player(video).isPlaying());

        // Set as wallpaper: the system's chooser for the app's service, whose engine plays the clip.
        activity.findViewById(R.id.setWallpaper).performClick();
        String done = activity.getString(R.string.setted_wallpaper);
        waitFor(() -> done.equals(toast()));
        // The live-wallpaper chooser is recorded, not shown.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        VideoWallpaperService.VideoEngine engine =
                (VideoWallpaperService.VideoEngine) Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        // The engine is given a surface and made visible, as the system would before showing it.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        ShadowMediaPlayer wallpaper = shadowOf(engine.player);
        assertEquals(DataSource.toDataSource(clip.getPath()), wallpaper.getDataSource());
        assertTrue(engine.player.isLooping() && engine.player.isPlaying());
        // A zero sum means both channels are muted.
        assertEquals(0f, wallpaper.getLeftVolume() + wallpaper.getRightVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertFalse(engine.player.isPlaying());
    }

    @Test
    public void downloadFailureToastsAndSetsNoWallpaper() throws Exception {
        MediaPlayActivity.currentItem = new ThumbnailWallpaperItem(servedItem("image_item_list", "img_102"));
        // Glide asks for the same file to show it: the stand-in refuses every request.
        env.server.control("{\"fail\":{\"path\":\"/media/image/img_102.png\",\"count\":100,\"status\":404}}");
        MediaPlayActivity activity = Robolectric.buildActivity(MediaPlayActivity.class).setup().get();

        activity.findViewById(R.id.setWallpaper).performClick();
        String error = activity.getString(R.string.not_have_available_resource);
        waitFor(() -> error.equals(toast()));
        // The dialog is dismissed on failure as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.getResourceFile().exists());
        // No bitmap means no wallpaper was set.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
