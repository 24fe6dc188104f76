/*
 * Supplies a string on invoke: kind 0 gives the image or video read permission on API 33 and
 * later, or external storage write before that; any other kind gives the label "image" or "video".
 */
package app.permission;

import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class MediaPermissionSupplier implements Function0 {
    public final int kind;
    public final boolean isImage;

    public MediaPermissionSupplier(int kind, boolean isImage) {
        this.kind = kind;
        this.isImage = isImage;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Build.VERSION.SDK_INT >= 33 ? isImage ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_MEDIA_VIDEO" : "android.permission.WRITE_EXTERNAL_STORAGE";
            default:
                return isImage ? "image" : "video";
        }
    }
}
