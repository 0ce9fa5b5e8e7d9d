/*
 * Builds a video share link from the inherited base URL, the video and channel ids, and a
 * position.
 */
package cc.frontrow.creator.data.model.share

class ShareVideoContent(
    baseUrl: String,
    private val videoId: String,
    private val channelId: String,
    private val position: Int = 0,
    private val language: String?,
) : ShareContentModel(baseUrl) {

    override fun provideLink(): String {
        val baseUrl = this.baseUrl
        val videoId = this.videoId
        val channelId = this.channelId
        val position = this.position
        val language = this.language
        val lang = language?.let { "&language=$it" } ?: ""
        // Position is always included, as position=0 by default, and language follows only when it
        // is non-null.
        return "$baseUrl/video?video_id=$videoId&channel_id=$channelId&position=$position$lang"
    }
}
