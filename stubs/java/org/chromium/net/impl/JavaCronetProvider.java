/*
 * Stand-in for Cronet's Java fallback provider (org.chromium.net:cronet-fallback), which the Maven
 * registry does not serve. The provider's builder makes an HttpUrlConnectionCronetEngine, which
 * carries Cronet URL requests over java.net.HttpURLConnection; the engine options a builder can
 * set (QUIC, HTTP/2, cache, pins, storage path...) do not apply to it and are accepted and ignored,
 * except the user agent. The base classes come from the served cronet-api.
 */
package org.chromium.net.impl;

import android.content.Context;
import java.util.Date;
import java.util.Set;
import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;

public class JavaCronetProvider extends CronetProvider {

    public JavaCronetProvider(Context context) {
        super(context);
    }

    @Override
    public CronetEngine.Builder createBuilder() {
        return new CronetEngine.Builder(new EngineBuilder());
    }

    @Override
    public String getName() {
        return PROVIDER_NAME_FALLBACK;
    }

    @Override
    public String getVersion() {
        return HttpUrlConnectionCronetEngine.VERSION;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    private static final class EngineBuilder extends ICronetEngineBuilder {
        private String userAgent = defaultUserAgent();

        private static String defaultUserAgent() {
            String agent = System.getProperty("http.agent");
            return agent != null ? agent : "Cronet/" + HttpUrlConnectionCronetEngine.VERSION;
        }

        /**
         * Pins are not checked in this stub; Cronet's own builder throws on a null host name, pin
         * set or expiration date, and rejects pins that are not 32-byte SHA-256 hashes.
         */
        @Override
        public ICronetEngineBuilder addPublicKeyPins(
                String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
            return this;
        }

        /**
         * A host containing a slash is accepted in this stub, whereas Cronet's builder throws
         * IllegalArgumentException for it.
         */
        @Override
        public ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableHttp2(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableQuic(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableSdch(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setExperimentalOptions(String options) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader loader) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setStoragePath(String value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public String getDefaultUserAgent() {
            return defaultUserAgent();
        }

        @Override
        public ExperimentalCronetEngine build() {
            return new HttpUrlConnectionCronetEngine(userAgent);
        }
    }
}
