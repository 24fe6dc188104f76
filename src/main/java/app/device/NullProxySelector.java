/*
 * Proxy selector that sends every request directly: select answers any non-null URI with a
 * one-element list holding Proxy.NO_PROXY, and connection failures are ignored, so no other proxy
 * is ever offered.
 */
package app.device;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;

public final class NullProxySelector extends ProxySelector {

	public static final NullProxySelector INSTANCE;

	@Override
	public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
	}

	@Override
	public final java.util.List select(URI uri) {
		if (uri == null) {
			throw new IllegalArgumentException("uri must not be null");
		}
		return CollectionsKt.listOf(Proxy.NO_PROXY);
	}

	static {
		INSTANCE = new NullProxySelector();
	}

}
