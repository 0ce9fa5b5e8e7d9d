/*
 * Builds a livestream share link from the inherited base URL plus the livestream and channel ids.
 */
package cc.frontrow.creator.data.model.share

class ShareLivestreamContent(
    baseUrl: String,
    private val livestreamId: String,
    private val channelId: String,
    private val language: String?
) : ShareContentModel(baseUrl) {

    override fun provideLink(): String {
        val baseUrl = this.baseUrl
        val livestreamId = this.livestreamId
        val channelId = this.channelId
        val language = this.language
        // A null language yields an empty suffix, so no language parameter appears in the link.
        val lang = language?.let { "&language=$it" } ?: ""
        return "$baseUrl/livestream?livestream_id=$livestreamId&channel_id=$channelId$lang"
    }
}
