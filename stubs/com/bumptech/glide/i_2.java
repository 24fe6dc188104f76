// Stands in for Glide's Registry under its short member names, which only c_2.n uses (a copy of Glide's RegistryFactory that nothing calls).
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final Parsers g_2 = new Parsers();

    public static final class Parsers {
        public final List<Object> parsers = new ArrayList<>();
    }

    /** The image header parsers. */
    public List<Object> e() {
        return g_2.parsers;
    }

    public void a(Class modelClass, Class dataClass, Object factory) {
    }

    public void b(Class dataClass, Object encoder) {
    }

    public void c(Class resourceClass, Object encoder) {
    }

    public void d(String bucket, Class dataClass, Class resourceClass, Object decoder) {
    }

    public void h(Object rewinderFactory) {
    }

    public void i(Class resourceClass, Class transcodeClass, Object transcoder) {
    }
}
