// Stands in for Glide's DataRewinder under its R8 name
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface g {
    Object rewindAndGet() throws IOException;

    void cleanup();
}
