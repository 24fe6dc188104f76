// Stands in for emoji2's internal class EmojiProcessor.DefaultGlyphChecker
package androidx.emoji2.text;

import android.text.TextPaint;

public class DefaultGlyphChecker {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();
}
