/*
 * Subtracts a frame's padding from its remaining length and throws IOException when the padding is
 * larger.
 */
package net.lorralin;

import androidx.compose.animation.core.d0_2;

import java.io.IOException;

public abstract class Http2Padding {
	public static int subtractPadding(int remaining, int flags, int padding) throws IOException {
		// When flag bit 8 is set, one byte is taken off first; e.g. remaining 10, padding 9 gives
		// 0.
		if ((flags & 8) != 0) {
			remaining--;
		}
		if (padding > remaining) {
			throw new IOException(d0_2.j(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
		}
		return remaining - padding;
	}
}
