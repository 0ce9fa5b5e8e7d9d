/*
 * Stand-in for Cronet's Java fallback engine (org.chromium.net:cronet-fallback), which the Maven
 * registry does not serve: a CronetEngine (cronet-api, served) whose URL requests run over
 * java.net.HttpURLConnection on the engine's own threads, with the Cronet callback protocol:
 * onResponseStarted, then one onReadCompleted per read(), then onSucceeded, onFailed or
 * onCanceled, each on the caller's executor. Redirects are followed by HttpURLConnection itself.
 * Bidirectional streams are not supported.
 */
package org.chromium.net.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.NetworkException;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

final class HttpUrlConnectionCronetEngine extends ExperimentalCronetEngine {
    static final String VERSION = "141.7340.3-stand-in";

    private final String userAgent;
    private final ExecutorService network =
            Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "CronetStandIn");
                thread.setDaemon(true);
                return thread;
            });

    HttpUrlConnectionCronetEngine(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String getVersionString() {
        return "Cronet/" + VERSION;
    }

    @Override
    public void shutdown() {
        network.shutdown();
    }

    @Override
    public void startNetLogToFile(String fileName, boolean logAll) {}

    @Override
    public void stopNetLog() {}

    @Override
    public byte[] getGlobalMetricsDeltas() {
        return new byte[0];
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    /** The platform's own stream handlers. */
    @Override
    public URLStreamHandlerFactory createURLStreamHandlerFactory() {
        return protocol -> null;
    }

    @Override
    public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(
            String url, BidirectionalStream.Callback callback, Executor executor) {
        throw new UnsupportedOperationException("The Cronet stand-in has no bidirectional streams");
    }

    @Override
    public ExperimentalUrlRequest.Builder newUrlRequestBuilder(
            String url, UrlRequest.Callback callback, Executor executor) {
        return new RequestBuilder(url, callback, executor);
    }

    private final class RequestBuilder extends ExperimentalUrlRequest.Builder {
        private final String url;
        private final UrlRequest.Callback callback;
        private final Executor executor;
        private final List<Map.Entry<String, String>> headers = new ArrayList<>();
        private String method;
        private UploadDataProvider uploadDataProvider;
        private Executor uploadExecutor;
        private boolean useCaches = true;

        RequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
            this.method = method;
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder addHeader(String header, String value) {
            headers.add(new AbstractMap.SimpleImmutableEntry<>(header, value));
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder disableCache() {
            useCaches = false;
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder setPriority(int priority) {
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder setUploadDataProvider(
                UploadDataProvider uploadDataProvider, Executor executor) {
            this.uploadDataProvider = uploadDataProvider;
            this.uploadExecutor = executor;
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder allowDirectExecutor() {
            // The callback executor is used as given, so one that runs tasks inline works here;
            // Cronet instead fails such a request with InlineExecutionProhibitedException unless
            // allowDirectExecutor was called.
            return this;
        }

        @Override
        public ExperimentalUrlRequest build() {
            String httpMethod = method != null ? method : (uploadDataProvider != null ? "POST" : "GET");
            return new Request(this, httpMethod);
        }
    }

    private final class Request extends ExperimentalUrlRequest {
        private final RequestBuilder spec;
        private final String method;
        private final Object lock = new Object();
        private HttpURLConnection connection;
        private InputStream body;
        private ResponseInfo info;
        private int status = UrlRequest.Status.IDLE;
        private boolean started;
        private boolean done;

        Request(RequestBuilder spec, String method) {
            this.spec = spec;
            this.method = method;
        }

        @Override
        public void start() {
            synchronized (lock) {
                if (started) throw new IllegalStateException("Request is already started");
                started = true;
                status = UrlRequest.Status.CONNECTING;
            }
            network.execute(this::connect);
        }

        private void connect() {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(spec.url).openConnection();
                synchronized (lock) {
                    if (done) return;
                    connection = conn;
                }
                conn.setRequestMethod(method);
                conn.setUseCaches(spec.useCaches);
                // HttpURLConnection follows only redirects that keep the protocol, so an http to
                // https redirect ends as a 3xx response handed to onResponseStarted, where Cronet
                // would call onRedirectReceived.
                conn.setInstanceFollowRedirects(true);
                // A User-Agent header added on the builder goes in beside this value rather than
                // in its place as in Cronet, so the request can carry both.
                conn.setRequestProperty("User-Agent", userAgent);
                for (Map.Entry<String, String> header : spec.headers) {
                    conn.addRequestProperty(header.getKey(), header.getValue());
                }
                if (spec.uploadDataProvider != null) upload(conn);
                int code = conn.getResponseCode();
                List<Map.Entry<String, String>> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                    if (field.getKey() == null) continue; // the status line
                    for (String value : field.getValue()) {
                        headers.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                    }
                }
                String finalUrl = conn.getURL().toString();
                // Only the first and last URLs are kept: a request to A redirected to B and then
                // to C gives the chain [A, C], where Cronet's chain would be [A, B, C].
                List<String> chain = finalUrl.equals(spec.url)
                        ? Collections.singletonList(finalUrl)
                        : java.util.Arrays.asList(spec.url, finalUrl);
                InputStream stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                synchronized (lock) {
                    body = stream;
                    info = new ResponseInfo(chain, code, conn.getResponseMessage(), headers);
                    status = UrlRequest.Status.WAITING_FOR_DELEGATE;
                }
                deliver(() -> spec.callback.onResponseStarted(this, info));
            } catch (IOException e) {
                fail(e);
            }
        }

        /** Pulls the body from the UploadDataProvider, chunk by chunk, into the connection. */
        private void upload(HttpURLConnection conn) throws IOException {
            UploadDataProvider provider = spec.uploadDataProvider;
            long length = provider.getLength();
            conn.setDoOutput(true);
            if (length >= 0) conn.setFixedLengthStreamingMode(length); else conn.setChunkedStreamingMode(0);
            Semaphore chunkRead = new Semaphore(0);
            boolean[] last = new boolean[1];
            Exception[] error = new Exception[1];
            UploadDataSink sink = new UploadDataSink() {
                @Override public void onReadSucceeded(boolean finalChunk) {
                    last[0] = finalChunk;
                    chunkRead.release();
                }
                @Override public void onReadError(Exception exception) {
                    error[0] = exception;
                    chunkRead.release();
                }
                @Override public void onRewindSucceeded() {
                    chunkRead.release();
                }
                @Override public void onRewindError(Exception exception) {
                    error[0] = exception;
                    chunkRead.release();
                }
            };
            ByteBuffer buffer = ByteBuffer.allocate(8192);
            long sent = 0;
            try (OutputStream out = conn.getOutputStream()) {
                // For a known length the finalChunk flag is never read and chunks of at most 8192
                // bytes are pulled until length bytes are written; Cronet instead rejects
                // finalChunk true on a known-length upload.
                while (length < 0 ? !last[0] : sent < length) {
                    buffer.clear();
                    spec.uploadExecutor.execute(() -> {
                        try {
                            provider.read(sink, buffer);
                        } catch (Exception e) {
                            sink.onReadError(e);
                        }
                    });
                    chunkRead.acquireUninterruptibly();
                    if (error[0] != null) throw new IOException("Upload failed", error[0]);
                    buffer.flip();
                    out.write(buffer.array(), 0, buffer.limit());
                    sent += buffer.limit();
                }
            } finally {
                provider.close();
            }
        }

        @Override
        public void read(ByteBuffer buffer) {
            synchronized (lock) {
                if (done) return;
                if (info == null) throw new IllegalStateException("Response has not started");
                status = UrlRequest.Status.READING_RESPONSE;
            }
            network.execute(() -> {
                try {
                    int count = -1;
                    InputStream stream;
                    synchronized (lock) { stream = body; }
                    if (stream != null) {
                        // A buffer with no room left gives a zero-byte read here, reported through
                        // onReadCompleted with nothing added, while Cronet's read() throws
                        // IllegalArgumentException for a full buffer.
                        byte[] bytes = new byte[buffer.remaining()];
                        count = stream.read(bytes);
                        if (count > 0) buffer.put(bytes, 0, count);
                    }
                    if (count < 0) {
                        if (finish(UrlRequest.Status.INVALID)) {
                            closeConnection();
                            spec.executor.execute(() -> spec.callback.onSucceeded(this, info));
                        }
                    } else {
                        synchronized (lock) {
                            info.receivedBytes += count;
                            status = UrlRequest.Status.WAITING_FOR_DELEGATE;
                        }
                        deliver(() -> spec.callback.onReadCompleted(this, info, buffer));
                    }
                } catch (IOException e) {
                    fail(e);
                }
            });
        }

        /** Redirects are followed by HttpURLConnection, so none is ever reported. */
        @Override
        public void followRedirect() {
            throw new IllegalStateException("No redirect to follow");
        }

        @Override
        public void cancel() {
            if (!finish(UrlRequest.Status.INVALID)) return;
            network.execute(this::closeConnection);
            spec.executor.execute(() -> spec.callback.onCanceled(this, info));
        }

        @Override
        public boolean isDone() {
            synchronized (lock) {
                return done;
            }
        }

        @Override
        public void getStatus(UrlRequest.StatusListener listener) {
            int current;
            synchronized (lock) { current = status; }
            spec.executor.execute(() -> listener.onStatus(current));
        }

        private interface Step {
            void run() throws Exception;
        }

        /** Runs a callback on the caller's executor; a callback that throws fails the request. */
        private void deliver(Step step) {
            spec.executor.execute(() -> {
                if (isDone()) return;
                try {
                    step.run();
                } catch (Exception e) {
                    // Cronet reports a throwing callback to onFailed as a CallbackException; here
                    // it arrives as a NetworkException with ERROR_OTHER.
                    fail(new IOException("Exception in a UrlRequest callback", e));
                }
            });
        }

        private boolean finish(int finalStatus) {
            synchronized (lock) {
                if (done) return false;
                done = true;
                status = finalStatus;
                return true;
            }
        }

        private void fail(IOException cause) {
            if (!finish(UrlRequest.Status.INVALID)) return;
            closeConnection();
            CronetException exception = new StandInNetworkException(cause);
            spec.executor.execute(() -> spec.callback.onFailed(this, info, exception));
        }

        private void closeConnection() {
            HttpURLConnection conn;
            synchronized (lock) { conn = connection; }
            if (conn != null) conn.disconnect();
        }
    }

    private static final class ResponseInfo extends UrlResponseInfo {
        private final List<String> urlChain;
        private final int statusCode;
        private final String statusText;
        private final List<Map.Entry<String, String>> headers;
        volatile long receivedBytes;

        ResponseInfo(List<String> urlChain, int statusCode, String statusText, List<Map.Entry<String, String>> headers) {
            this.urlChain = urlChain;
            this.statusCode = statusCode;
            this.statusText = statusText != null ? statusText : "";
            this.headers = Collections.unmodifiableList(headers);
        }

        @Override public String getUrl() { return urlChain.get(urlChain.size() - 1); }
        @Override public List<String> getUrlChain() { return urlChain; }
        @Override public int getHttpStatusCode() { return statusCode; }
        @Override public String getHttpStatusText() { return statusText; }
        @Override public List<Map.Entry<String, String>> getAllHeadersAsList() { return headers; }

        @Override
        public Map<String, List<String>> getAllHeaders() {
            Map<String, List<String>> map = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, String> header : headers) {
                map.computeIfAbsent(header.getKey(), key -> new ArrayList<>()).add(header.getValue());
            }
            return Collections.unmodifiableMap(map);
        }

        @Override public boolean wasCached() { return false; }
        @Override public String getNegotiatedProtocol() { return ""; }
        @Override public String getProxyServer() { return null; }
        @Override public long getReceivedByteCount() { return receivedBytes; }
    }

    private static final class StandInNetworkException extends NetworkException {
        private final int errorCode;

        StandInNetworkException(IOException cause) {
            super("Request failed: " + cause, cause);
            if (cause instanceof UnknownHostException) errorCode = ERROR_HOSTNAME_NOT_RESOLVED;
            else if (cause instanceof SocketTimeoutException) errorCode = ERROR_TIMED_OUT;
            else if (cause instanceof ConnectException) errorCode = ERROR_CONNECTION_REFUSED;
            else errorCode = ERROR_OTHER;
        }

        @Override public int getErrorCode() { return errorCode; }
        /**
         * Cronet's own requests give the underlying net error code here; every failure from this
         * engine gives 0.
         */
        @Override public int getCronetInternalErrorCode() { return 0; }
        @Override public boolean immediatelyRetryable() { return false; }
    }
}
