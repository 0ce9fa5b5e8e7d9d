/*
 * Incoming message whose type is "download", carrying a URL decoded by UrlSerializer and a
 * filename.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.UrlSerializer
import java.net.URL

@Serializable
@SerialName("download")
data class DownloadFrameMessage(
    @Serializable(UrlSerializer::class)
    val url: URL,
    val filename: String
) : IncomingExtensionFrameMessage()
