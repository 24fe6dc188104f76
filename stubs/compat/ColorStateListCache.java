// Stands in for appcompat's AppCompatResources.getColorStateList under the name the merged Material code uses.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorStateListCache {
    public static ColorStateList load(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
