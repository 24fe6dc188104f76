// Stands in for Glide's InputStreamRewinder.Factory, merged into c_2.n, which nothing calls; only what c_2 names.
package com.bumptech.glide.load.data;

public final class l_2 {
    public l_2(Object arrayPool) {
    }
}
