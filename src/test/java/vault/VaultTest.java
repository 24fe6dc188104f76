package vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;
import static vault.VaultFixture.cell;
import static vault.VaultFixture.click;
import static vault.VaultFixture.idle;
import static vault.VaultFixture.putInVault;
import static vault.VaultFixture.rows;
import static vault.VaultFixture.shownDialog;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.DoubleBtnTipsDialogBinding;
import app.media.item.MediaItem;
import com.valvavan.player.privacy.hy.space.ImagePreviewActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import databinding.ActivityImagePreviewBinding;
import databinding.ActivityPrivateSpaceBinding;
import databinding.AdapterSpaceMediaBinding;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J11: the vault's grid, its taps, edit mode, restore and delete. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private Application app;
    private VaultFixture.TestMediaStore media;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        VaultFixture.reopenVaultDatabase();
        media = VaultFixture.TestMediaStore.install();
        // Both media permissions are granted so the vault never stops to ask.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PrivateSpaceActivity.isPrivate = true;
    }

    @After
    public void tearDown() {
        PrivateSpaceActivity.isPrivate = false;
    }

    /**
     * The grid loads in the background. Waiting for the expected count keeps the cell lookups from
     * racing it.
     */
    private PrivateSpaceActivity openVault(int expected) throws Exception {
        PrivateSpaceActivity space = Robolectric.buildActivity(PrivateSpaceActivity.class).setup().get();
        waitFor(() -> space.getGridAdapter().getItemCount() == expected);
        return space;
    }

    /**
     * Selecting a cell enters edit mode. The button then opens a two-button confirm dialog.
     */
    private static DoubleBtnTipsDialogBinding selectFirstAndAsk(PrivateSpaceActivity space, View button) {
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;
        click(((AdapterSpaceMediaBinding) cell(screen.recyclerView, 0)).selectIcon);
        click(button);
        return (DoubleBtnTipsDialogBinding) shownDialog();
    }

    @Test
    public void hiddenPhotosShowNewestFirstAndATapOpensThePreviewThere() throws Exception {
        putInVault(app, "image", "old.jpg", 1_000_000L, new byte[]{1});
        putInVault(app, "image", "new.jpg", 2_000_000L, new byte[]{2});
        putInVault(app, "video", "clip.mp4", 3_000_000L, new byte[]{3});
        // With isPrivate true the grid lists only the two image rows, not the video.
        PrivateSpaceActivity space = openVault(2);
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;
        assertEquals("私密相册", screen.titleText.getText().toString());

        AdapterSpaceMediaBinding first = (AdapterSpaceMediaBinding) cell(screen.recyclerView, 0);
        // Newest first by date_added, so new.jpg is at position 0.
        assertEquals("new.jpg", first.nameText.getText().toString());
        // 2,000,000 ms after the epoch, formatted in the JVM's default zone and locale.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(2_000_000L)), first.dateText.getText().toString());
        assertEquals("old.jpg", ((AdapterSpaceMediaBinding) cell(screen.recyclerView, 1)).nameText.getText().toString());

        // The second cell is old.jpg, so the preview must open at page 1 of 2.
        click(((AdapterSpaceMediaBinding) cell(screen.recyclerView, 1)).rootView);
        Intent preview = shadowOf(space).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        ActivityController<ImagePreviewActivity> pager = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();
        ActivityImagePreviewBinding pages = (ActivityImagePreviewBinding) pager.get().binding;
        assertEquals(2, pages.viewPager.getAdapter().getItemCount());
        assertEquals(1, pages.viewPager.getCurrentItem());
        // rotated: the screen made again shows the same photos
        pages = (ActivityImagePreviewBinding) pager.recreate().get().binding;
        assertEquals(2, pages.viewPager.getAdapter().getItemCount());
        assertEquals(1, pages.viewPager.getCurrentItem());
    }

    @Test
    public void aVideoTapOpensAViewerOnTheFileProvider() throws Exception {
        // Set to false here; with it the video row is listed.
        PrivateSpaceActivity.isPrivate = false;
        putInVault(app, "video", "clip.mp4", 1_000_000L, new byte[]{7, 8});
        PrivateSpaceActivity space = openVault(1);
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;

        click(((AdapterSpaceMediaBinding) cell(screen.recyclerView, 0)).rootView);
        Intent viewer = shadowOf(space).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("video/*", viewer.getType());
        // Without the read grant the viewer could not open the provider's URI.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = viewer.getData();
        assertEquals("com.valvavan.player.privacy.hy.file.provider", uri.getAuthority());
        // Reading through the app's own resolver shows the provider serves the vault file's bytes.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{7, 8}, in.readAllBytes());
        }
    }

    @Test
    public void confirmedDeleteRemovesTheRowAndTheFile() throws Exception {
        File kept = putInVault(app, "image", "kept.jpg", 1_000_000L, new byte[]{1});
        File deleted = putInVault(app, "image", "gone.jpg", 2_000_000L, new byte[]{2});
        PrivateSpaceActivity space = openVault(2);
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;

        DoubleBtnTipsDialogBinding dialog = selectFirstAndAsk(space, screen.deleteButton);
        assertTrue(space.editMode);
        assertEquals("已经选择了1个文件", screen.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.editBar.getVisibility());
        // In this dialog the cancel button is the one that deletes; the confirm button cancels
        // (see the next test).
        assertEquals("删除", dialog.cancelButton.getText().toString());
        click(dialog.cancelButton);

        // Deletion runs in the background, so all three outcomes are waited for together.
        waitFor(() -> rows("image") == 1 && space.getGridAdapter().getItemCount() == 1 && !space.editMode);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        // gone.jpg was newest and so first; only kept.jpg remains.
        assertEquals("kept.jpg", ((MediaItem) space.getGridAdapter().items.get(0)).displayName);
        assertEquals(View.GONE, screen.editBar.getVisibility());
        // Deleting never writes to the device's MediaStore.
        assertEquals(0, media.inserted.size());
    }

    @Test
    public void cancelledDeleteChangesNothingAndBackLeavesEditMode() throws Exception {
        File file = putInVault(app, "image", "p.jpg", 1_000_000L, new byte[]{1});
        PrivateSpaceActivity space = openVault(1);
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;

        DoubleBtnTipsDialogBinding dialog = selectFirstAndAsk(space, screen.deleteButton);
        assertEquals("取消", dialog.confirmButton.getText().toString());
        click(dialog.confirmButton);
        // Gives any background work time to delete by mistake before the checks.
        Thread.sleep(500);
        idle();
        assertEquals(1, rows("image"));
        assertTrue(file.exists());
        // Cancelling the dialog keeps the selection and edit mode.
        assertTrue(space.editMode);

        // Back leaves edit mode rather than closing the screen.
        space.onBackPressed();
        idle();
        assertFalse(space.editMode);
        assertEquals(View.GONE, screen.editBar.getVisibility());
        assertEquals("私密相册", screen.titleText.getText().toString());
        MediaItem item = (MediaItem) space.getGridAdapter().items.get(0);
        // The selected flag may be cleared after a delay, so it is waited for.
        waitFor(() -> !item.selected);
        assertFalse(((AdapterSpaceMediaBinding) cell(screen.recyclerView, 0)).selectIcon.isSelected());
    }

    @Test
    public void restoreCopiesIntoThePublicPhotosAndLeavesTheVault() throws Exception {
        File file = putInVault(app, "image", "p.jpg", 1_000_000L, new byte[]{4, 5, 6});
        PrivateSpaceActivity space = openVault(1);
        ActivityPrivateSpaceBinding screen = (ActivityPrivateSpaceBinding) space.binding;

        DoubleBtnTipsDialogBinding dialog = selectFirstAndAsk(space, screen.restoreButton);
        assertEquals("移出", dialog.cancelButton.getText().toString());
        // Here too the cancel button carries out the action.
        click(dialog.cancelButton);

        waitFor(() -> rows("image") == 0 && space.getGridAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(1, media.inserted.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.inserted.get(0));
        // The store was empty, so the restored copy is row 0. Its bytes were written through
        // openFile into the file made by insert.
        assertEquals("p.jpg", media.rows.get(0)[1]);
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(media.files.get(0).toPath()));
    }
}
