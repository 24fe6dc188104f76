// Stands in for Glide's DataRewinderRegistry.DefaultRewinder and ParcelFileDescriptorRewinder merged into one class
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public class h_2 implements g {
    private final Object data;

    public h_2(Object data) {
        this.data = data;
    }

    public h_2(ParcelFileDescriptor descriptor) {
        this.data = descriptor;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        if (data instanceof ParcelFileDescriptor) {
            try {
                Os.lseek(((ParcelFileDescriptor) data).getFileDescriptor(), 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        }
        return data;
    }

    @Override
    public void cleanup() {
    }
}
