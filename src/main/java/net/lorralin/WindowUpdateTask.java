/*
 * Task that writes one window update for a stream id and increment through the connection's
 * writer. An IOException from the write fails the whole connection instead of being thrown.
 */
package net.lorralin;

import concurrent.Task;

import java.io.IOException;

public final class WindowUpdateTask extends Task {
	public final Http2Connection connection;
	public final int streamId;
	public final long windowSizeIncrement;

	public WindowUpdateTask(String name, Http2Connection http2Connection, int streamId, long windowSizeIncrement) {
		super(name, true);
		connection = http2Connection;
		this.streamId = streamId;
		this.windowSizeIncrement = windowSizeIncrement;
	}

	@Override
	public final long runOnce() {
		Http2Connection http2Connection = connection;
		try {
			http2Connection.writer.windowUpdate(streamId, windowSizeIncrement);
			// The method returns -1 whether the write succeeds or fails.
			return -1L;
		} catch (IOException e) {
			http2Connection.failConnection(e);
			return -1L;
		}
	}
}
