/*
 * Static helpers for three jobs: a persistent device identifier, encrypted key-value settings, and
 * styling for Material text fields and themes. getDeviceAndroidId tries the Android ID, then the
 * OAID, then the IMEI list, then a MAC address. It keeps the first non-empty one in a static field
 * and in app preferences, and falls back to a random UUID. getSetting and saveSetting lock on the
 * class and share one encrypted preferences file, so those two never run at once. The view helpers
 * tint icons from combined drawable states, set click and accessibility flags, turn theme
 * attributes into interpolators and toggle visibility.
 */
package app.device3;

import app.text.StringUtil;


import config.AppConfig;

import app.dialog.TipsDialog2;

import app.core.ObjectHolder;

import app.home.TabConfigurator;

import app.device.AppContext;

import app.compat.PrefsStore;

import app.device.SpUtil;

import crypto.Crypto;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;

import view.ViewPropertyCompat;

import device.info.Analytics;

import androidx.core.graphics.PathParser;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.log.Logger;

import app.log.Logger2;

import hardware.AndroidIdSupplier;

import hardware.MacAddressProvider;

import cache.Cache;

import openid.OpenIdProvider;


import kt.Triplet;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import store.DeviceStore;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.player.privacy.hy.BrowserApp;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DeviceInfo {
    /**
     * In-memory copy of the identifier that getDeviceAndroidId chose. Once it is non-empty, every
     * later call returns it without touching preferences.
     */
    public static String androidIdCache;
    public static boolean initialized;
    public static String bootIdCache;
    /**
     * Holds the whole IMEI JSON array as a string, not a single id. It stays null or empty until
     * some element has a non-empty "id", so getImei retries on each call until then.
     */
    public static String imeiCache;
    /**
     * Set only when the OAID provider reports itself available. While it is empty, getOaid asks
     * the provider again on each call.
     */
    public static String oaidCache;
    public static String serialCache;

    public static String getCancelledMessage() {
        // The status and memo both come from the result state that StringUtil maps code 6001 to.
        // The result part is left empty.
        int state = StringUtil.resultStateOf(6001);
        return getTemplateResult(StringUtil.statusOf(state), StringUtil.memoOf(state), "");
    }

    public static String getTemplateResult(int i, String str, String str2) {
        // Values are wrapped in braces and not escaped, so a memo that contains "}" makes the
        // output ambiguous. Example: (6001, "x", "") gives resultStatus={6001};memo={x};result={}.
        return "resultStatus={" + i + "};memo={" + str + "};result={" + str2 + "}";
    }

    public static String getSetting(Context context, String str) {
        // Takes the same class lock as saveSetting, so a read cannot overlap a write to the shared
        // encrypted preferences file.
        synchronized (DeviceInfo.class) {
            String str2 = null;
            if (context != null && !StringUtil.isBlank("vkeyid_settings") && !StringUtil.isBlank(str)) {
                try {
                    SharedPreferences prefs = context.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE);
                    String string = prefs.getString(str, "");
                    // A missing or blank stored value returns null at once instead of being
                    // decrypted.
                    if (StringUtil.isBlank(string)) {
                        return null;
                    }

                    // If decryption or the preferences read throws, str2 is still null and the
                    // method returns null.
                    str2 = Crypto.decrypt(Crypto.getKey(), string);
                } catch (Throwable th) {
                    // a failed read or decryption yields null
                }
                return str2;
            }
            return null;
        }
    }

    public static String getSystemProperty(String propName) {
        String value;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // SystemProperties is a hidden platform class, so it is reached by reflection. The
            // empty string passed as the default is what comes back for an unset property. Any
            // reflection failure also yields "".
            value = (String) systemPropertiesClass.getMethod("get", String.class, String.class).invoke(systemPropertiesClass, propName, "");
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    public static void saveSetting(Context context, String str, String str2) {
        synchronized (DeviceInfo.class) {
            if (StringUtil.isBlank("vkeyid_settings") || StringUtil.isBlank(str) || context == null) {
                return;
            }
            try {
                // Each call encrypts and stores a single key through a one-entry map. Other keys
                // in the file are not touched by this call.
                String encrypted = Crypto.encrypt(Crypto.getKey(), str2);
                HashMap<String, String> map = new HashMap<>();
                map.put(str, encrypted);
                PrefsStore.putAll(context, "vkeyid_settings", map);
            } catch (Throwable th) {
                // a failed encryption or write is ignored
            }
        }
    }

    // true if any character is non-ASCII or a letter
    public static boolean hasLetters(String str) {
        // Example: "12-34" returns false and "a1" returns true. An empty string returns false; a
        // null string throws.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) >= 128 || Character.isLetter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static void tintEndIcon(TextInputLayout layout, CheckableImageButton button, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable;
        Drawable drawable2 = button.getDrawable();
        if (drawable2 != null) {
            // mutate() gives this button its own drawable state, so tinting it does not change
            // other views that share the same drawable.
            drawable = drawable2.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                // For a stateful color list, the layout's states and then the button's states are
                // joined into one array. Example: [focused] plus [checked] gives [focused,
                // checked]. The color for that array is applied as a single-color tint, so later
                // state changes do not re-resolve it until this runs again.
                int[] drawableState = layout.getDrawableState();
                int[] drawableState2 = button.getDrawableState();
                int length = drawableState.length;
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        } else {
            drawable = drawable2;
        }
        Drawable drawable3 = button.getDrawable();
        // mutate() may return a new instance. The button is updated only when that happens.
        if (drawable3 != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    public static void applyInsets(View view, Function2 insetsHandler) {
        // Wraps the handler in a TabConfigurator built with mode 0 and installs it as the view's
        // window-insets listener. This replaces any listener already on the view.
        TabConfigurator configurator = new TabConfigurator(0, insetsHandler);
        WeakHashMap<?, ?> weakHashMap = ViewPropertyCompat.tags;
        ViewCompat.setOnApplyWindowInsetsListener(view, configurator);
    }

    public static DeviceStore getInstance(Context context, String str) {
        DeviceStore deviceStore = null;
        // A null context returns null and creates nothing.
        if (context == null) {
            return deviceStore;
        }
        if (DeviceStore.instance == null) {
            // The ObjectHolder is built under a lock on ObjectHolder.class and published through
            // DeviceStore.holder before the store is constructed. str is used only when the holder
            // is first created; later calls ignore it.
            synchronized (ObjectHolder.class) {
                if (ObjectHolder.instance == null) {
                    ObjectHolder.instance = new ObjectHolder(context, str);
                }
                DeviceStore.holder = ObjectHolder.instance;
            }
            DeviceStore.instance = new DeviceStore(13);
        }
        return DeviceStore.instance;
    }

    public static ImageView.ScaleType toScaleType(int i) {
        // 6 maps to CENTER_INSIDE. The other codes are handled by the switch, and 4 or any
        // unlisted value falls to CENTER. Example: 4 or 7 both give CENTER.
        if (i != 6) {
            switch (i) {
                case 0:
                    return ImageView.ScaleType.FIT_XY;
                case 1:
                    return ImageView.ScaleType.FIT_START;
                case 2:
                    return ImageView.ScaleType.FIT_CENTER;
                case 3:
                    return ImageView.ScaleType.FIT_END;
                case 5:
                    return ImageView.ScaleType.CENTER_CROP;
                default:
                    return ImageView.ScaleType.CENTER;
            }
        } else {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static String getAndroidId() {
        Object androidId;
        try {
            BrowserApp context = AppContext.get();

            try {
                // The Android ID is computed by AndroidIdSupplier and memoized by Cache under this
                // key, so repeated calls reuse the stored result.
                androidId = Cache.forContext(context).getOrCompute("Secure.getString_android_id", new AndroidIdSupplier(context, 0));
            } catch (Throwable ignored) {
                // A failed lookup is logged under the "HardwareUtils" tag and returns null.
                Logger2 logger = Logger.getInstance();
                ((Logger) logger).log(Collections.singletonList("HardwareUtils"), "Get androidId failed", new Object[0]);
                androidId = null;
            }
        } catch (Throwable ignored) {
            // This catch covers a failure of AppContext.get() itself, before the cache is reached.
            androidId = null;
        }
        return (String) androidId;
    }

    public static String getDeviceAndroidId() {
        if (!TextUtils.isEmpty(androidIdCache)) {
            return androidIdCache;
        } else {
            // The preference value outlives the process, so an identifier chosen once is reused
            // after a restart.
            androidIdCache = AppConfig.getPreferences().getString("DeviceAndroidId", null);
            if (!TextUtils.isEmpty(androidIdCache)) {
                return androidIdCache;
            } else {
                try {
                    // Each source is tried in turn, and the first non-empty one is saved under
                    // "DeviceAndroidId" and returned. Because androidIdCache is assigned on each
                    // attempt, it briefly holds the empty result of a failed source.
                    if (!TextUtils.isEmpty(androidIdCache = getAndroidId())) {
                        SharedPreferences sp = AppConfig.getPreferences();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("DeviceAndroidId", androidIdCache);
                        editor.apply();
                        return androidIdCache;
                    }

                    if (!TextUtils.isEmpty(androidIdCache = getOaid())) {
                        SharedPreferences sp = AppConfig.getPreferences();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("DeviceAndroidId", androidIdCache);
                        editor.apply();
                        return androidIdCache;
                    }

                    if (!TextUtils.isEmpty(androidIdCache = getImei())) {
                        SharedPreferences sp = AppConfig.getPreferences();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("DeviceAndroidId", androidIdCache);
                        editor.apply();
                        return androidIdCache;
                    }

                    if (!TextUtils.isEmpty(androidIdCache = MacAddressProvider.getMacAddress(AppContext.get()))) {
                        SharedPreferences sp = AppConfig.getPreferences();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("DeviceAndroidId", androidIdCache);
                        editor.apply();
                        return androidIdCache;
                    }
                } catch (Throwable e) {
                    // If any source throws, the sources after it are skipped and the method goes
                    // straight to the UUID fallback.
                    e.printStackTrace();
                }

                // Reached only when every source is empty or one threw. The random UUID is saved,
                // so later calls keep returning it instead of generating a new one.
                androidIdCache = UUID.randomUUID().toString();
                SharedPreferences sp = AppConfig.getPreferences();
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("DeviceAndroidId", androidIdCache);
                editor.apply();
                return androidIdCache;
            }
        }
    }

    public static String getImei() {
        if (imeiCache == null || imeiCache.length() == 0) {
            Throwable th;
            try {
                // Only non-null elements count. One element with a non-empty "id" is enough to
                // cache the whole array string.
                JSONArray appList = MacAddressProvider.getImeis(AppContext.get());
                if (appList != null) {
                    int length = appList.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject = appList.optJSONObject(i);
                            if (optJSONObject != null && !TextUtils.isEmpty(optJSONObject.optString("id"))) {
                                imeiCache = appList.toString();
                                break;
                            }
                        }
                    }
                }
                th = null;
            } catch (Throwable th2) {
                th = th2;
            }
            if (th != null) {
                // Errors are logged but not rethrown, so the caller gets the current cache, which
                // may be null or empty.
                log.Logger.log("getImei error -> " + th);
            }
        }
        return imeiCache;
    }

    public static float parseControlPoint(int i, String[] strArr) {
        // A value that is not numeric throws NumberFormatException from parseFloat. Leading and
        // trailing spaces are accepted, so " 0.4" parses.
        float parseFloat = Float.parseFloat(strArr[i]);
        // The range 0 to 1 is inclusive on both ends. Example: 1.0 passes and 1.2 throws.
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    public static String getOaid() {
        if (oaidCache == null || oaidCache.length() == 0) {
            Throwable th;
            try {
                OpenIdProvider createOaidProvider = Analytics.getIdProvider(AppContext.get());
                // The OAID is read only when the provider says it is available. Otherwise the
                // cache stays empty and the method returns it as it is.
                if (createOaidProvider.isAvailable(AppContext.get())) {
                    oaidCache = createOaidProvider.getOpenIdInfo(AppContext.get()).oaid;
                }
                th = null;
            } catch (Throwable th2) {
                th = th2;
            }
            if (th != null) {
                log.Logger.log("getOaid error -> " + th);
            }
        }
        return oaidCache;
    }

    public static void hide(View view) {
        // 8 is View.GONE, so the view takes up no layout space.
        view.setVisibility(8);
    }

    public static boolean isFunctionCall(String str, String str2) {
        // Example: ("path(M0,0)", "path") returns true, and ("path", "path") returns false because
        // there is no parenthesis.
        return str.startsWith(str2 + "(") && str.endsWith(")");
    }

    public static void adjustEditorInfo(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Nothing is done without an input connection, or when a hint is already set.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }

        // walks up the parent chain without acting on any parent
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    public static void tintIcon(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Unlike tintEndIcon, this leaves the drawable alone unless the color list is stateful and
        // non-null. It also always calls setImageDrawable once it has tinted.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            drawable = drawable.mutate();
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static int resolveIntAttr(Context context, int i, int i2) {
        TypedValue attribute = SpUtil.getAttribute(context, i);
        // 16 is TypedValue.TYPE_INT_DEC. A missing attribute, or one of any other type, returns
        // the fallback i2.
        return (attribute == null || attribute.type != 16) ? i2 : attribute.data;
    }

    public static TimeInterpolator resolveMotionEasing(Context context, int i, Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        // An unresolved attribute returns the caller's interpolator unchanged.
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // 3 is TypedValue.TYPE_STRING. An @interpolator reference also resolves to its file path
        // as a string, which is why the string form is checked next.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String valueOf = String.valueOf(typedValue.string);
        if (!isFunctionCall(valueOf, "cubic-bezier") && !isFunctionCall(valueOf, "path")) {
            // A string that is neither cubic-bezier(...) nor path(...) is treated as an
            // interpolator resource and loaded by its resource id.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(valueOf, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(". The text between the parentheses is split on
            // commas. Example: "cubic-bezier(0.2, 0, 0, 1)" gives four points, each checked to be
            // within 0 to 1.
            String[] split = valueOf.substring(13, valueOf.length() - 1).split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            }
            return PathInterpolatorCompat.create(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
        } else if (isFunctionCall(valueOf, "path")) {
            // 5 is the length of "path(", so only the path data inside the parentheses is parsed.
            String substring = valueOf.substring(5, valueOf.length() - 1);
            Path path = new Path();
            PathParser.PathDataNode[] createNodesFromPathData = PathParser.createNodesFromPathData(substring);
            if (createNodesFromPathData != null) {
                try {
                    PathParser.PathDataNode.nodesToPath(createNodesFromPathData, path);
                } catch (RuntimeException e) {
                    // A parse failure is rethrown with the offending path text added to the
                    // message.
                    throw new RuntimeException(StringUtil.concat("Error in parsing ", substring), e);
                }
            } else {
                path = null;
            }
          return PathInterpolatorCompat.create(path);

        } else {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
        }
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap<?, ?> weakHashMap = ViewPropertyCompat.tags;
        boolean isPressable = ViewCompat.hasOnClickListeners(checkableImageButton);
        // A button is focusable if it has either kind of listener, but clickable and pressable
        // only with a click listener. Example: no click listener and a long-click listener gives
        // focusable and long-clickable, but not clickable.
        boolean z = (onLongClickListener != null);
        boolean z2 = isPressable || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(isPressable);
        checkableImageButton.setPressable(isPressable);
        checkableImageButton.setLongClickable(z);
        // 1 marks the button important for accessibility and 2 hides it. It is hidden when it has
        // no listener of either kind.
        ViewCompat.setImportantForAccessibility(checkableImageButton, z2 ? 1 : 2);
    }

    public static final TipsDialog2 showDialog(Context context, Triplet confirmation, Function0 check) {
        TipsDialog2 dialog = new TipsDialog2(context, confirmation, check);
        // The dialog is shown before it is returned, so the caller holds an open dialog it may
        // dismiss later.
        dialog.show();
        return dialog;
    }

    public static void show(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    /**
     * Shows the subscribe entry only to users who may still subscribe, as the bottom tab bar does.
     */
    public static void refresh(View view) {
        // The live flag is checked first. Either that flag or an active subscription hides the
        // view, and it is shown only when both are false.
        if (SubscribeActivity.isLiveFlag) {
            hide(view);
        } else if (AppConfig.isSubscribed()) {
            hide(view);
        } else {
            show(view);
        }
    }

    public static void performHaptic(View view) {
        // VIRTUAL_KEY asks for the same feedback as a soft-key press. Whether anything is felt
        // still depends on the view's and the system's haptic settings.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
