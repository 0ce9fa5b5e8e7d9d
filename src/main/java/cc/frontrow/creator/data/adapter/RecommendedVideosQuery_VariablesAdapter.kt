/*
 * Writes RecommendedVideosQuery's channelID, videoID and range variables, all required and in that
 * order, into the object the caller has opened. It has the same fields as the shorts variables
 * adapter, minus containerID.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedVideosQuery_VariablesAdapter : Adapter<RecommendedVideosQuery> {
  /**
   * The expression body throws before any value is produced.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedVideosQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedVideosQuery
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
    // range is an Int, written as a JSON number rather than a string.
    writer.name("range")
    IntAdapter.toJson(writer, customScalarAdapters, value.range)
  }
}
