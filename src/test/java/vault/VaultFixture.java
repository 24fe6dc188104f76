package vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.base.BindingDialog;
import app.config2.LazyProvider;
import app.media.db.MediaDbHolder;
import base.BaseViewHolder;
import fragment.FragmentCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the vault tests share: a MediaStore made by the test, the vault database, idling and clicking. */
final class VaultFixture {
    private VaultFixture() {
    }

    /** The device's media as the test makes it: rows, each with a file; records inserts and delete requests. */
    public static class TestMediaStore extends ContentProvider {
        /**
         * Each row is {_id, _display_name}, and _id is the row's index in files.
         */
        final List<Object[]> rows = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        final List<Uri> inserted = new ArrayList<>();
        final List<Uri> deleteRequested = new ArrayList<>();

        static TestMediaStore install() {
            return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        }

        Uri add(String name, byte[] bytes) throws IOException {
            File file = File.createTempFile("media", ".bin");
            Files.write(file.toPath(), bytes);
            files.add(file);
            // The id is the file's index, so openFile can map a URI back to it. E.g. the third add
            // gets id 2 and a URI ending in "/2".
            rows.add(new Object[]{(long) files.size() - 1, name});
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size() - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored: every row always comes back, in add
            // order, with only these two columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Creates an empty file and row; the caller fills the file through openFile on the
                // returned URI. inserted records the table URI asked for, not the new row's URI.
                Uri added = add(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), new byte[0]);
                inserted.add(uri);
                return added;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // The id is used as a list index, so an id never handed out throws.
            return open(files.get((int) ContentUris.parseId(uri)), mode);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call is treated as a delete request: the URIs come from the "clip_data" extra.
            // The PendingIntent goes back under "result".
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                deleteRequested.add(uris.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static ParcelFileDescriptor open(File file, String mode) {
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The vault database lives in a static lazy value; Robolectric closes it after each test and gives
     * the next test new files, so each test opens it again as the app's first use does.
     */
    static void reopenVaultDatabase() throws ReflectiveOperationException {
        Field value = FragmentCache.class.getDeclaredField("value");
        Field unset = FragmentCache.class.getDeclaredField("UNSET");
        Field initializer = FragmentCache.class.getDeclaredField("initializer");
        value.setAccessible(true);
        unset.setAccessible(true);
        initializer.setAccessible(true);
        // Putting the holder back to UNSET with a new initializer makes the next getValue() open
        // the database anew.
        value.set(MediaDbHolder.videoStore, unset.get(null));
        initializer.set(MediaDbHolder.videoStore, new LazyProvider(14));
    }

    static SQLiteDatabase vaultDatabase() {
        return (SQLiteDatabase) MediaDbHolder.videoStore.getValue();
    }

    /** A file hidden in the vault as an import leaves it: filesDir/SImage|SVideo/<millis>_<name> and its row. */
    static File putInVault(Context context, String table, String name, long dateAdded, byte[] bytes) throws IOException {
        // "image" goes to SImage; any other table goes to SVideo.
        File dir = new File(context.getFilesDir(), table.equals("image") ? "SImage" : "SVideo");
        dir.mkdirs();
        // E.g. 1000000 and "a.jpg" give "1000000_a.jpg".
        File file = new File(dir, dateAdded + "_" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        // relative_path holds the full file path, as ImportTest also expects.
        values.put("relative_path", file.getPath());
        values.put("date_added", dateAdded);
        vaultDatabase().insert(table, null, values);
        return file;
    }

    static int rows(String table) {
        // The table name is pasted into the SQL, so only the fixed names the tests use belong
        // here.
        try (Cursor cursor = vaultDatabase().rawQuery("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The binding of the cell at a position, after laying the grid out. */
    static Object cell(RecyclerView grid, int position) {
        // Grid cells have view holders only after layout. A position outside the laid-out
        // 1080×1920 area yields null and fails on the cast.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        idle();
        return ((BaseViewHolder) grid.findViewHolderForAdapterPosition(position)).binding;
    }

    static Object shownDialog() {
        // The latest dialog must be a BindingDialog, or the cast throws.
        return ((BindingDialog) ShadowDialog.getLatestDialog()).binding;
    }
}
