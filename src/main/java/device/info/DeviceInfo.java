/*
 * Formats one comma-separated record line from the public id fields, the current time and the
 * device model. Callers set the fields before calling toString.
 */
package device.info;

import config.AppConfig;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DeviceInfo {
    public String appName;
    public String tokenId;
    public String deviceId;
    public String userId;

    // Each id longer than 20 characters is cut to its first 20
    @Override
    public final String toString() {
        // The fields are timestamp, model, app name, a fixed SDK marker, then token, device and
        // user ids. Values AppConfig.isEmpty reports as empty are appended unchanged. A
        // 25-character token keeps its first 20 characters.
        return new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime())).append("," + Build.MODEL).append("," + this.appName).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119").append("," + (AppConfig.isEmpty(this.tokenId) ? this.tokenId : this.tokenId.length() >= 20 ? this.tokenId.substring(0, 20) : this.tokenId)).append("," + (AppConfig.isEmpty(this.deviceId) ? this.deviceId : this.deviceId.length() >= 20 ? this.deviceId.substring(0, 20) : this.deviceId)).append("," + (AppConfig.isEmpty(this.userId) ? this.userId : this.userId.length() >= 20 ? this.userId.substring(0, 20) : this.userId)).toString();
    }
}
