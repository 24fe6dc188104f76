// Stands in for appcompat's TintTypedArray as the merged Material code uses it.
package widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ThemedArray {
    public final Object typedArray;

    public ThemedArray(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /**
     * Reads the TypedArray directly, without TintTypedArray's AppCompatResources lookup.
     */
    public ColorStateList fallback(int index) {
        return ((TypedArray) typedArray).getColorStateList(index);
    }
}
