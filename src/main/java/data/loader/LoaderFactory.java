/*
 * Uses the integer kind to pick among three model types: kind 0 handles a ByteBuffer, kind 1 any
 * model, and every other value a ParcelFileDescriptor; a() reports the model class and b(model)
 * wraps the model to match.
 */
package data.loader;

import D1.j_2;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f;
import com.bumptech.glide.load.data.g;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class LoaderFactory implements f {

    public final int kind;


    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class a() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;

            case 1:
                // Kind 1 has no class to report, though b still accepts its models.
                throw new UnsupportedOperationException("Not implemented");

            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final g b(Object model) {
        switch (kind) {
            case 0:
                // Throws ClassCastException if the model is not a ByteBuffer.
                ByteBuffer buffer = (ByteBuffer) model;
                return new j_2(buffer, 2);

            case 1:
                return new h_2(model);

            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                return new h_2(descriptor);
        }
    }
}
