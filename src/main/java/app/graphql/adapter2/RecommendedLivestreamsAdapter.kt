/*
 * Converts the data of a response that has one field, recommendedLivestreams, to and from JSON.
 * The nested object is handed to LeftRightAdapter, wrapped by obj so the wrapper opens and closes
 * that JSON object around it. Reading loops over names until selectName returns something other
 * than 0.
 */
package app.graphql.adapter2

import app.graphql.operations.RecommendedLivestreams
import app.graphql.operations.RecommendedLivestreamsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RecommendedLivestreamsAdapter : Adapter<RecommendedLivestreamsData> {
  public val RESPONSE_NAMES: List<String> = listOf("recommendedLivestreams")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedLivestreamsData,
  ) {
    writer.name("recommendedLivestreams")
    // obj(false) wraps the adapter without buffering, so the nested object is streamed directly
    // instead of being copied first.
    LeftRightAdapter.obj(false).toJson(writer, customScalarAdapters, value.recommendedLivestreams)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedLivestreamsData {
    var recommendedLivestreams: RecommendedLivestreams? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendedLivestreams = LeftRightAdapter.obj(
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // recommendedLivestreams!! throws NullPointerException if the field never appeared, so the
    // field is required.
    return RecommendedLivestreamsData(
      recommendedLivestreams!!
    )
  }
}
