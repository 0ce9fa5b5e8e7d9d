/*
 * Wraps another DataSource so that each request it opens carries a Language header built from the
 * current locale and, when a token is available, a bearer Authorization header. Reads, the URI,
 * response headers and transfer listeners all pass straight through to the upstream source.
 */
package app.media.datasource

import network.RequestHeaders
import android.net.Uri
import java.util.LinkedHashMap

internal class AuthHeaderDataSource(
    private val upstream: DataSource,
    private val requestHeaders: RequestHeaders
) : DataSource {

    private var opened: Boolean = false

    override fun close() {
        if (opened) {
            opened = false
            upstream.close()
        }
    }

    override fun addTransferListener(transferListener:  TransferListener ) {
        upstream.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        val params = LinkedHashMap<String, String>()
        // A null token leaves the Authorization header out instead of sending an empty bearer
        // value.
        requestHeaders.tokenProvider()?.let {
            params["Authorization"] = "Bearer $it"
        }
        params["Language"] = requestHeaders.localeProvider().toLanguageTag()
        // Same request as the given one, with the headers above replacing its own
        val headeredDataSpec = DataSpec(
            dataSpec.uri,
            dataSpec.uriPositionOffset,
            dataSpec.httpMethod,
            dataSpec.httpBody,
            params,
            dataSpec.position,
            dataSpec.length,
            dataSpec.key,
            dataSpec.flags,
            dataSpec.customData
        )
        // This is set before the upstream open, so close still releases the upstream source if
        // that open throws; close resets it, so repeated closes reach upstream only once.
        opened = true
        return upstream.open(headeredDataSpec)
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return upstream.responseHeaders
    }

    override fun getUri(): Uri? {
        return upstream.uri
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return upstream.read(buffer, offset, length)
    }
}
