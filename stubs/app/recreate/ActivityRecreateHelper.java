// Stands in for androidx.core's internal reflection handles of ActivityRecreator (none are looked up here)
package app.recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRecreateHelper {
    public static Class activityClass;
    public static Method performRelaunch;
    public static Field primaryField;
    public static Field secondaryField;
    public static Field tokenField;
    public static Field recordField;
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
