/*
 * Acts as the Query.Data result for a video query, combining the video, an optional upsell and the
 * recommended videos, with equality and hashing over all three.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class VideoQueryData(
    val video: Video,
    val upsellForContent: GetUpsellForContent?,
    val recommendedVideos: RecommendedVideos
) : Query.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoQueryData) return false
        if (video != other.video) return false
        if (upsellForContent != other.upsellForContent) return false
        if (recommendedVideos != other.recommendedVideos) return false
        return true
    }

    override fun hashCode(): Int {
        var result = video.hashCode()
        // upsellForContent may be null, and a null upsell contributes 0, so two instances that
        // both lack an upsell still hash alike, matching equals.
        result = 31 * result + (upsellForContent?.hashCode() ?: 0)
        result = 31 * result + recommendedVideos.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(video=$video, getUpsellForContent=$upsellForContent, recommendedVideos=$recommendedVideos)"
    }
}
