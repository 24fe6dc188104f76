/*
 * Defines the SQLite schema for stored media. When the database is first created, it makes two
 * tables, image and video, each with the same three columns: display name, relative path and date
 * added. The constructor passes its name, cursor factory and version straight to SQLiteOpenHelper,
 * which calls onCreate when the database file is new.
 */
package app.media.db;

import kotlin.text.StringsKt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MediaDbHelper extends SQLiteOpenHelper {
    public static final int VERSION = 0;

    public MediaDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            // trimIndent removes the blank first and last lines and the shared leading spaces. The
            // statement then runs as a readable multi-line CREATE TABLE, with a tab between each
            // column name and its type.
            db.execSQL(StringsKt.trimIndent(new StringBuilder("\n            CREATE TABLE \"").append("image")
                    .append("\" (\n                \"_display_name\"\tTEXT,\n                \"relative_path\"\tTEXT,\n                \"date_added\"\tINTEGER\n            )\n        ")
                    .toString()));
        }
        if (db != null) {
            db.execSQL(StringsKt.trimIndent(new StringBuilder("\n            CREATE TABLE \"").append("video")
                    .append("\" (\n                \"_display_name\"\tTEXT,\n                \"relative_path\"\tTEXT,\n                \"date_added\"\tINTEGER\n            )\n        ")
                    .toString()));
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
