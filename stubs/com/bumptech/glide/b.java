// Stands in for the private fields of Glide's Glide, which only c_2.n reads (a copy of Glide's RegistryFactory that nothing calls).
package com.bumptech.glide;

import android.content.Context;

public final class b {
    /** The bitmap pool. */
    public Object a;
    /** The Glide context. */
    public C c;
    /** The array pool. */
    public Object d;

    public static final class C {
        public Context applicationContext;
        /** The experiments. */
        public H h;
    }

    public static final class H {
        public Object values;
    }
}
