/*
 * Holds the decoded data of a query with three EdgesData fields, verticalVideo, livestream and
 * video, and compares by value over all three.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class ContentData(
    val verticalVideo: EdgesData,
    val livestream: EdgesData,
    val video: EdgesData,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentData) return false

        if (verticalVideo != other.verticalVideo) return false
        if (livestream != other.livestream) return false
        if (video != other.video) return false

        return true
    }

    /**
     * Folds the three hashes as ((v*31)+l)*31+w, with Int overflow wrapping. For hashes 1, 2 and 3
     * the result is (33*31)+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = verticalVideo.hashCode()
        result = 31 * result + livestream.hashCode()
        result = 31 * result + video.hashCode()
        return result
    }

    override fun toString(): String = "Data(verticalVideo=$verticalVideo, livestream=$livestream, video=$video)"
}
