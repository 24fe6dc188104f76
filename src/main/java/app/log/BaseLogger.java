/*
 * Gives every logger a tag list that starts with one tag built from the instance's hash code.
 */
package app.log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseLogger implements Logger2 {
    public final ArrayList tags;

    static {
        new ConcurrentHashMap<>();
    }

    public BaseLogger() {
        ArrayList arrayList = new ArrayList();
        this.tags = arrayList;
        arrayList.add("logger@" + hashCode());
    }
}
