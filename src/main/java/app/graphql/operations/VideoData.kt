package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Query response data holding a video.
 * */
data class VideoData(
  val video: VideoSummary,
) : Query.Data {
  /**
   * Shortened label for logging in place of the default data class form.
   */
  override fun toString(): String = "Data(video=$video)"
}
