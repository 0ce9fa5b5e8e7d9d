/*
 * Sends a content Uri as an OkHttp request body, opening the Uri again for each length query and
 * each write.
 */
package cc.frontrow.creator.data.util

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class UriRequestBody(
    private val contentType: MediaType?,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {
    override fun contentLength(): Long {
        // The length comes from the asset descriptor. When the resolver gives no descriptor it is
        // -1, which OkHttp reads as unknown length.
        return contentResolver.openAssetFileDescriptor(uri, "r")?.use {
            it.length
        } ?: -1L
    }

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        // When the resolver returns a null stream, nothing is written and the body goes out empty.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            inputStream.source().use {
                sink.writeAll(it)
            }
        }
    }
}
