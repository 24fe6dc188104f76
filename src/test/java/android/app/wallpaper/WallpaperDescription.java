// Test stand-in for an SDK 36 class: Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures and android-all 15 lacks it, so without it WallpaperManager cannot even load under SDK 35.
package android.app.wallpaper;

/**
 * Empty on purpose: only the class name has to resolve.
 */
public final class WallpaperDescription {
}
