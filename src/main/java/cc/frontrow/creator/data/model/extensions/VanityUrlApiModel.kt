/*
 * Decodes vanity URL records whose JSON field pageType picks the subclass: FULL_PAGE carries a URL
 * and page id, and PLAYBACK adds a content type and id.
 */
package cc.frontrow.creator.data.model.extensions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("pageType")
sealed class VanityUrlApiModel {
    abstract val url: String
    abstract val pageId: Long

    @Serializable
    @SerialName("FULL_PAGE")
    data class FullPage(
        override val url: String,
        override val pageId: Long
    ) : VanityUrlApiModel()

    /**
     * contentType and contentId have no defaults, so JSON lacking either one fails to decode.
     */
    @Serializable
    @SerialName("PLAYBACK")
    data class PlaybackPage(
        override val url: String,
        override val pageId: Long,
        val contentType: String,
        val contentId: Long
    ) : VanityUrlApiModel()
}
