/*
 * Wraps a FileInputStream as an OkHttp RequestBody that streams its bytes into the request sink
 * and closes the stream afterwards.
 */
package cc.frontrow.creator.domain.extensions

import java.io.IOException
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.source

fun FileInputStream.asRequestBody(mediaType: MediaType?): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        /**
         * available() gives the bytes readable without blocking, used as the length; an
         * IOException reports 0.
         */
        override fun contentLength(): Long = try {
            available().toLong()
        } catch (e: IOException) {
            0L
        }

        override fun writeTo(sink: BufferedSink) {
            try {
                sink.writeAll(this@asRequestBody.source())
            } finally {
                // Closing an okio source over the stream closes the stream itself, so the body can
                // be written only once.
                this@asRequestBody.source().closeQuietly()
            }
        }
    }
}
