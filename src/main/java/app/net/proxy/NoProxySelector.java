/*
 * ProxySelector that sends every connection direct: select answers each non-null URI with a list
 * built from Proxy.NO_PROXY and rejects null with IllegalArgumentException. connectFailed ignores
 * failure reports.
 */
package app.net.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.z_2;

public final class NoProxySelector extends ProxySelector {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        } else {
            return z_2.b(Proxy.NO_PROXY);
        }
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
