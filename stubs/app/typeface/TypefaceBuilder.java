// Stands in for androidx.core's internal TypefaceCompat implementation (sTypefaceCompatImpl): no font provider here, so it builds no typeface
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.compat.FontRequestResult;

public class TypefaceBuilder {
    public static final TypefaceBuilder builder = new TypefaceBuilder();

    public Typeface createFromFontInfo(Context context, FontRequestResult[] fonts, int style) {
        return null;
    }
}
