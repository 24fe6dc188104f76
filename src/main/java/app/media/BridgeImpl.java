package app.media;

/**
 * Adds nothing to BaseBridge; it is the concrete, final bridge type.
 */
public final class BridgeImpl extends BaseBridge {
}
