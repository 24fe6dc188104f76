// Stands in for Glide's DataRewinder.Factory under its R8 names (getDataClass written a, build written b)
package com.bumptech.glide.load.data;

public interface f {
    Class a();

    g b(Object data);
}
