// Stands in for Glide's RequestManager as its private lifecycle runnable uses it (Glide internal).
package com.bumptech.glide;

public final class m_2 {
    public Lifecycle c;

    public interface Lifecycle {
        void c(m_2 listener);
    }
}
