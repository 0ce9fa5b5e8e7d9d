/*
 * Writes RecommendedShortsQuery's variables. channelID, videoID and range are always written, in
 * that order. containerID is added last, and only when its Optional is Present. Reading variables
 * back is refused with IllegalStateException.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedShortsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RecommendedShortsQuery_VariablesAdapter : Adapter<RecommendedShortsQuery> {
  /**
   * The expression body throws, so variables can only be written through this adapter, never
   * parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedShortsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedShortsQuery
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
    writer.name("range")
    // range goes through IntAdapter and is written as a JSON number, for example 12 rather than
    // "12".
    IntAdapter.toJson(writer, customScalarAdapters, value.range)
    // An absent container leaves the variable out, so the server recommends across the channel.
    if (value.containerID is Optional.Present) {
      // Optional.Present(null) still reaches this branch and is written as an explicit JSON null,
      // because the inner adapter is the nullable one. Only Absent drops the key.
      writer.name("containerID")
      // present() unwraps the Optional, so NullableStringAdapter sees the inner String?. For
      // example, Present("x") writes "x".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.containerID)
    }
  }
}
