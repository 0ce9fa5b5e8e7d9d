package app.graphql.operations

import com.apollographql.apollo3.api.Y_2

/**
 * Response root for a video query; toString reports it as "Data".
 */
data class VideoData2(
    val video: Video2,
) : Y_2 {
    override fun toString(): String = "Data(video=${video})"
}
