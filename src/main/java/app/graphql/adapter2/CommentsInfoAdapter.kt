/*
 * Converts a VideoSummary to and from the fields of one JSON object: a comments count, a likeCount
 * and a likedByMe flag. The surrounding braces come from the obj() wrapper that
 * VideoWrapperAdapter puts around this adapter, so both methods handle only the fields inside.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommentsInfoAdapter : Adapter<VideoSummary> {
  /**
   * Order matters: selectName returns a position in this list, so 0, 1 and 2 map to comments,
   * likeCount and likedByMe in fromJson.
   */
  val RESPONSE_NAMES = listOf("comments", "likeCount", "likedByMe")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VideoSummary) {
    writer.name("comments")
    // writes each count followed by the name of the next field
    IntAdapter.toJson(writer, customScalarAdapters, value.comments)
    writer.name("likeCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    writer.name("likedByMe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): VideoSummary {

    var comments: Int? = null
    var likeCount: Int? = null
    var likedByMe: Boolean? = null

    // Fields may arrive in any order. Each match stores its value, and the loop ends once
    // selectName returns an index outside 0 to 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> comments = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. If any of them is missing from the response, its !! throws a
    // NullPointerException instead of building a partial summary.
    return VideoSummary(comments!!, likeCount!!, likedByMe!!)
  }
}
