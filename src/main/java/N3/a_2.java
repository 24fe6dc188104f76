package N3;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;

/**
 * Proxy selector that sends every request direct, never through a proxy.
 */
public final class a_2 extends ProxySelector {

	public static final a_2 a;

	/**
	 * Failures are ignored.
	 */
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
		a = new a_2();
	}

}
