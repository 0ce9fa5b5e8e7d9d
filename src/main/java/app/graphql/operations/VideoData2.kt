/*
 * Holds query result data whose single field is a video.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class VideoData2(
    val video: Video2,
) : Query.Data {
    override fun toString(): String = "Data(video=${video})"
}
