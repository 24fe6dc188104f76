/*
 * Reads configuration once from ctx into final fields: a flag through SpUtil.getBoolean defaulting
 * to false, three ints through EmojiCallback.getInt defaulting to 0, and the display density.
 * Readers thus see a fixed snapshot.
 */
package app.config3;

import app.device.SpUtil;

import android.content.Context;

public final class ThemeConfig {
    public static final int ROUND_FACTOR;
    public final int primarySize;
    public final int secondarySize;
    public final int gapSize;
    public final float density;
    public final boolean enabled;

    static {
        // Math.round of 5.1000000000000005 gives 5, so ROUND_FACTOR is 5.
        ROUND_FACTOR = (int) Math.round(5.1000000000000005);
    }

    public ThemeConfig(Context ctx) {
        this.enabled = SpUtil.getBoolean(ctx, 2130903454, false);
        this.primarySize = EmojiCallback.getInt(ctx, 2130903453, 0);
        this.secondarySize = EmojiCallback.getInt(ctx, 2130903452, 0);
        this.gapSize = EmojiCallback.getInt(ctx, 2130903327, 0);
        this.density = ctx.getResources().getDisplayMetrics().density;
    }
}
