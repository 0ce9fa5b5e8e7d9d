/*
 * Task that sends one ping with two int payloads through the connection's writer. An IOException
 * from the write is not thrown on; it fails the whole connection instead.
 */
package net.lorralin;

import concurrent.Task;

import java.io.IOException;

public final class PingTask extends Task {
	public final Http2Connection connection;
	public final int payload1;
	public final int payload2;

	public PingTask(String name, Http2Connection http2Connection, int payload1, int payload2) {
		super(name, true);
		connection = http2Connection;
		this.payload1 = payload1;
		this.payload2 = payload2;
	}

	@Override
	public final long runOnce() {
		int payload1 = this.payload1;
		int payload2 = this.payload2;
		Http2Connection http2Connection = connection;
		http2Connection.getClass();
		try {
			http2Connection.writer.ping(payload1, payload2, true);
			// The method returns -1 whether the write succeeds or fails.
			return -1L;
		} catch (IOException e) {
			http2Connection.failConnection(e);
			return -1L;
		}
	}
}
