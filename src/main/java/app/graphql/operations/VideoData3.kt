/*
 * Holds the decoded data of a query whose single field is a Video3 value. Equality, hash and
 * toString depend only on that field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class VideoData3(
    val video: Video3,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoData3) return false

        if (video != other.video) return false

        return true
    }

    override fun hashCode(): Int {
        var result = video.hashCode()
        return result
    }

    override fun toString(): String = "Data(video=$video)"
}
