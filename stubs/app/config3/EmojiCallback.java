// Stands in for Material's MaterialAttributes.resolveInteger under the merged name ThemeConfig calls
package app.config3;

import android.content.Context;
import android.util.TypedValue;

public class EmojiCallback {
    public static int getInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }
}
