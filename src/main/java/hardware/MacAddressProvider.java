package hardware;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.device.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hardware ids: the network MAC address and the IMEI of each SIM slot.
 */
public final class MacAddressProvider {
    /** What Android 10 and later report instead of the real address. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    private MacAddressProvider() {
    }

    /** The MAC address, or null when the device hides or lacks it. */
    public static String getMacAddress(Context context) {
        String mac = DeviceUtils.getMacAddress();
        // Null, empty and the hidden placeholder all map to null, so callers only test for null.
        return mac == null || mac.isEmpty() || HIDDEN_MAC.equals(mac) ? null : mac;
    }

    /**
     * One entry {"id": imei, "slot": n} per slot that has an IMEI; empty without the phone
     * permission or a phone.
     */
    public static JSONArray getImeis(Context context) {
        JSONArray list = new JSONArray();
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null) {
                return list;
            }
            // Slots run from 0 to getPhoneCount() - 1. A slot with no IMEI is skipped, so the slot
            // numbers in the list can have gaps.
            for (int slot = 0; slot < telephony.getPhoneCount(); slot++) {
                String imei = telephony.getImei(slot);
                if (imei != null && !imei.isEmpty()) {
                    list.put(new JSONObject().put("id", imei).put("slot", slot));
                }
            }
        } catch (Throwable e) {
            // SecurityException without READ_PHONE_STATE: no IMEI to offer.
        }
        // After a failure, the entries gathered so far are still returned.
        return list;
    }
}
