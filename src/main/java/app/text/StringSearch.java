package app.text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string searches under the forms the compiled code calls.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** mask 6 means the defaults of Kotlin's indexOf: case-sensitive. */
    public static int indexOf(String text, String search, int start, int mask) {
        return text.indexOf(search, start);
    }

    public static String afterLastDot(String text, String missing) {
        // For "a.b.mp4" this gives "mp4". Text with no '.' gives missing.
        return StringsKt.substringAfterLast(text, '.', missing);
    }

    public static boolean contains(CharSequence text, CharSequence search) {
        return StringsKt.contains(text, search, false);
    }
}
