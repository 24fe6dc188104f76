// Stands in for emoji2's internal class FontRequestEmojiCompatConfig.FontRequestMetadataLoader
package androidx.emoji2.text;

import android.content.Context;

import app.compat.FontRequestResult;
import app.emoji.EmojiCallback;

public class p_2 {
    public Context a;
    /** The font request. */
    public Object c = new Object();
    /** The lock guarding the callback. */
    public final Object d = new Object();
    public EmojiCallback h;
    public FontRequestResult result;

    /** Fetches the font (a font provider query there). */
    public FontRequestResult c() {
        // Throws unless result was preset, and queries no font provider.
        if (result == null) {
            throw new IllegalStateException("no font provider in this build");
        }
        return result;
    }

    /** Cleans up after loading. */
    public void a() {
        synchronized (d) {
            h = null;
        }
    }
}
