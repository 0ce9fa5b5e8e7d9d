/*
 * Incoming "share" frame message holding a URL, decoded through UrlSerializer, which shareIntent
 * wraps in a plain-text send intent.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import android.content.Intent
import app.serialization.UrlSerializer
import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("share")
data class ShareIncomingFrameMessage(
    @Serializable(UrlSerializer::class)
    val url: URL,
) : IncomingExtensionFrameMessage() {
    /**
     * Builds a new ACTION_SEND intent with the URL string as EXTRA_TEXT and no target component
     * set.
     */
    fun shareIntent(): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url.toString())
        }
    }
}
