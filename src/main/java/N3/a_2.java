package N3;

import X.j_2;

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
		return j_2.n(Proxy.NO_PROXY);
	}

	static {
		a = new a_2();
	}

}
