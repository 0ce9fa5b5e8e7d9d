/*
 * Timeout handler for one stream. When k runs, it closes the stream later with CANCEL. If every
 * earlier ping has been answered, it also counts a new ping, sets a one-second pong deadline and
 * schedules a ping task on the connection's queue. throwIfTimedOut converts j() returning true
 * into an unchecked SocketTimeoutException.
 */
package net.lorralin;

import androidx.compose.animation.core.d0_2;

import java.net.SocketTimeoutException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class StreamTimeout extends okio.f {
	public final Http2Stream stream;

	public StreamTimeout(Http2Stream http2Stream) {
		stream = http2Stream;
	}

	@Override
	public final void k() {
		stream.closeLater(ErrorCode.CANCEL);
		Http2Connection http2Connection = stream.connection;
		// Only send a new ping once every earlier ping has been answered.
		synchronized (http2Connection) {
			long pongsReceived = http2Connection.pongsReceived;
			long pingsSent = http2Connection.pingsSent;
			// A ping is still unanswered, so no second one is sent; e.g. 3 sent and 2 received
			// returns here.
			if (pongsReceived < pingsSent) {
				return;
			}
			http2Connection.pingsSent = pingsSent + 1;
			// 1000000000 nanoseconds is one second from now.
			http2Connection.pongDeadlineNanos = System.nanoTime() + 1000000000;
			Unit unit = Unit.INSTANCE;
		}
		// The task is queued with zero delay after the lock is released.
		http2Connection.taskQueue.schedule(new okhttp3.internal.cache.g(d0_2.q(new StringBuilder(), http2Connection.connectionName, " ping"), http2Connection, 3), 0L);
	}

	public final void throwIfTimedOut() {
		if (j()) {
			throw sneakyThrow(new SocketTimeoutException("timeout"));
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
