// Stands in for androidx.core's ContextCompat.getSystemService under the merged name
package app.context;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ServiceLocator {
    public static Object get(Context context, Class<?> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
