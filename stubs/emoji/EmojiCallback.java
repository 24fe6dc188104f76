// Stands in for appcompat's AppCompatResources.getDrawable under the name the merged library code uses.
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class EmojiCallback {
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
