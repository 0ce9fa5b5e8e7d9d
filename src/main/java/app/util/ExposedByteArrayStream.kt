/*
 * Extends ByteArrayOutputStream so callers can read the written bytes without copying, either as
 * the raw backing array or as a read-only ByteBuffer.
 */
package app.util

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/*
 * ByteArrayOutputStream that exposes its internal buffer.
 */
class ExposedByteArrayStream(outputLength: Int, val id: Int) :
    ByteArrayOutputStream(outputLength) {
    /**
     * Every id returns the whole backing array, which can be longer than the count of bytes
     * written.
     */
    public val buffer: ByteArray get() = when (id) {
        0 -> buf
        else -> buf
    }

    @Synchronized
    fun toReadOnlyBuffer(): ByteBuffer = ByteBuffer.wrap(buf, 0, count).asReadOnlyBuffer()
}
