package vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;
import static vault.VaultFixture.cell;
import static vault.VaultFixture.click;
import static vault.VaultFixture.idle;
import static vault.VaultFixture.rows;
import static vault.VaultFixture.shownDialog;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.DoubleBtnTipsDialogBinding;
import app.privatespace.AlbumAdapterState;
import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import databinding.ActivityAlbumListBinding;
import databinding.ActivityPrivateSpaceBinding;
import databinding.AdapterAlbumItemBinding;
import databinding.DialogSingleBtnTipsBinding;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** J12: from the vault's add button through the album to the imported items in the vault. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private Application app;
    private VaultFixture.TestMediaStore media;
    private ActivityController<PrivateSpaceActivity> vault;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before any vault screen opens; see reopenVaultDatabase.
        VaultFixture.reopenVaultDatabase();
        // Registered under MediaStore's authority, so the app's media queries and inserts reach
        // the test's rows.
        media = VaultFixture.TestMediaStore.install();
        // Static flag. tearDown resets it so it does not leak into other tests.
        PrivateSpaceActivity.isPrivate = true;
    }

    @After
    public void tearDown() {
        PrivateSpaceActivity.isPrivate = false;
    }

    /** Opens the vault, taps add and opens the album the vault started; null when it started none. */
    private AlbumListActivity openAlbum() throws Exception {
        vault = Robolectric.buildActivity(PrivateSpaceActivity.class).setup();
        click(((ActivityPrivateSpaceBinding) vault.get().binding).addButton);
        Intent next = shadowOf(vault.get()).getNextStartedActivity();
        // Without the permission the vault starts nothing here and shows a dialog instead.
        if (next == null) {
            return null;
        }
        assertEquals(AlbumListActivity.class.getName(), next.getComponent().getClassName());
        // The vault stops as it would under the album it started.
        vault.pause().stop();
        AlbumListActivity album = Robolectric.buildActivity(AlbumListActivity.class, next).setup().get();
        AlbumAdapterState grid = (AlbumAdapterState) album.adapterProvider.getValue();
        // The album loads its items off the main thread. Until then items is null.
        waitFor(() -> grid.items != null);
        return album;
    }

    private static DoubleBtnTipsDialogBinding importSelected(AlbumListActivity album, int... positions) {
        ActivityAlbumListBinding screen = (ActivityAlbumListBinding) album.binding;
        // The action button is dimmed to 0.4 with nothing selected and goes to full alpha once
        // something is.
        assertEquals(0.4f, screen.actionButton.getAlpha(), 0.01f);
        for (int position : positions) {
            click(((AdapterAlbumItemBinding) cell(screen.recyclerView, position)).selectIcon);
        }
        // selectedIndex must equal the number of tapped cells.
        assertEquals(positions.length, album.selectedIndex);
        assertEquals(1f, screen.actionButton.getAlpha(), 0.01f);
        click(screen.actionButton);
        return (DoubleBtnTipsDialogBinding) shownDialog();
    }

    @Test
    public void theAlbumListsTheDeviceMediaAndImportsTwoIntoTheVault() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        media.add("a.jpg", new byte[]{1});
        media.add("b.jpg", new byte[]{2, 2});
        media.add("c.jpg", new byte[]{3, 3, 3});

        AlbumListActivity album = openAlbum();
        // The permission was already granted, so the vault must not ask for it.
        assertNull(shadowOf(vault.get()).getLastRequestedPermission());
        assertEquals("选择照片", ((ActivityAlbumListBinding) album.binding).titleText.getText().toString());
        assertEquals(3, ((AlbumAdapterState) album.adapterProvider.getValue()).getItemCount());

        // Positions follow add order, as the test store lists rows, so 0 and 2 are a.jpg and
        // c.jpg.
        DoubleBtnTipsDialogBinding dialog = importSelected(album, 0, 2);
        assertEquals("保留原文件", dialog.cancelButton.getText().toString());
        // The cancel button imports and keeps the originals; deleteRequested stays empty below.
        click(dialog.cancelButton);
        waitFor(album::isFinishing);

        // Sorted by name, so the rows come as a.jpg, then c.jpg.
        try (Cursor cursor = VaultFixture.vaultDatabase().query("image", null, null, null, null, null, "_display_name")) {
            assertEquals(2, cursor.getCount());
            for (String name : Arrays.asList("a.jpg", "c.jpg")) {
                cursor.moveToNext();
                assertEquals(name, cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                String path = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
                assertTrue(path, path.startsWith(app.getFilesDir() + "/SImage/") && path.endsWith("_" + name));
                // media.files is indexed in add order: a.jpg is 0, c.jpg is 2.
                int index = name.equals("a.jpg") ? 0 : 2;
                assertArrayEquals(Files.readAllBytes(media.files.get(index).toPath()), Files.readAllBytes(Paths.get(path)));
            }
        }
        assertEquals(0, media.deleteRequested.size());

        // Brings the stopped vault back so it reloads its grid.
        vault.restart().resume();
        waitFor(() -> vault.get().getGridAdapter().getItemCount() == 2);
    }

    @Test
    public void removingTheOriginalsAsksTheSystemToDeleteTheImportedOnes() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        media.add("a.jpg", new byte[]{1});
        Uri chosen = media.add("b.jpg", new byte[]{2});

        AlbumListActivity album = openAlbum();
        DoubleBtnTipsDialogBinding dialog = importSelected(album, 1);
        assertEquals("删除原文件", dialog.confirmButton.getText().toString());
        click(dialog.confirmButton);

        waitFor(() -> shadowOf(album).getLastIntentSenderRequest() != null);
        // Only the chosen item, b.jpg with id 1, is handed to the system for deletion.
        assertEquals(List.of(chosen), media.deleteRequested);
        // The item is already in the vault before the system answers the delete request.
        assertEquals(1, rows("image"));
        ShadowActivity.IntentSenderRequest request = shadowOf(album).getLastIntentSenderRequest();
        // Delivers the OK the system would send after the user agrees; only then does the album
        // finish.
        album.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        waitFor(album::isFinishing);
    }

    @Test
    public void withoutThePermissionItIsRequestedAndADenialImportsNothing() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        media.add("a.jpg", new byte[]{1});

        assertNull(openAlbum());
        click(((DialogSingleBtnTipsBinding) shownDialog()).confirmButton);
        ShadowActivity.PermissionsRequest request = shadowOf(vault.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(vault.get()).getNextStartedActivity().getAction());

        // Delivers the denial directly, as the system would after the user refuses.
        vault.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(shadowOf(vault.get()).getNextStartedActivity());
        assertEquals(0, rows("image"));
    }
}
