/*
 * Top-level data of the VideoAccess response, wrapping the video's access fields.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class VideoResponseData(
  val video: VideoAccessFields
) : Query.Data {
  override fun toString(): String = "Data(video=$video)"
}
