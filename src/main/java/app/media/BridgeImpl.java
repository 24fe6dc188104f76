package app.media;

import okhttp3.EventListener;

/**
 * Adds nothing to EventListener; it is the concrete, final bridge type.
 */
public final class BridgeImpl extends EventListener {
}
