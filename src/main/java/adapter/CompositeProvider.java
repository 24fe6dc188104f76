package adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.helper.BaseHelper;
import app.task.BaseTask;

import com.valvavan.player.privacy.hy.BrowserApp;

import openid.OpenIdProvider;

/**
 * Meizu's OAID (kind 19): the content provider com.meizu.flyme.openidsdk. delegate tells whether
 * the provider is there.
 */
public final class CompositeProvider implements OpenIdProvider {
    /**
     * The provider kind this object was made with; getOpenIdInfo runs the same query whatever it
     * holds.
     */
    public final int kind;
    public BaseTask delegate;

    /**
     * The boolean argument is not read.
     */
    public CompositeProvider(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public boolean isAvailable(BrowserApp app) {
        // False while no delegate is set; otherwise the delegate's answer, cast to Boolean.
        return delegate != null && (Boolean) delegate.get(app);
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        BaseHelper result = new BaseHelper();
        // Only oaid is filled in; the other fields of the result keep the values BaseHelper gives
        // them.
        result.oaid = queryValue(app, Uri.parse("content://com.meizu.flyme.openidsdk/"), new String[]{"oaid"});
        return result;
    }

    /** The "value" column of the first row the provider answers, or null. */
    public static String queryValue(Context context, Uri uri, String[] selectionArgs) {
        // try-with-resources closes the cursor on every path; a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("value");
                // A provider with no value column gives null rather than an exception.
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (Throwable e) {
            // No provider or no permission: no id.
        }
        return null;
    }
}
