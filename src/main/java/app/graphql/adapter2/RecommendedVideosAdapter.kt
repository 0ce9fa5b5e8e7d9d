/*
 * Converts RecommendedShortsData, whose only JSON field is recommendedVideos. The nested object is
 * read and written by RightLeftListsAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.RecommendedShortsData
import app.graphql.operations.RecommendedVideos2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecommendedVideosAdapter : Adapter<RecommendedShortsData> {
  val RESPONSE_NAMES = listOf("recommendedVideos")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendedShortsData) {
    writer.name("recommendedVideos")
    // obj() without buffering wraps RightLeftListsAdapter in begin and end object calls and
    // streams the fields directly, so that adapter cannot rewind.
    RightLeftListsAdapter.obj()
        .toJson(writer, customScalarAdapters, value.recommendedVideos)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): RecommendedShortsData {

    var recommendedVideos: RecommendedVideos2? = null

    // Stops at the first selectName result other than 0. A missing recommendedVideos field makes
    // the !! below throw.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendedVideos =
            RightLeftListsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RecommendedShortsData(recommendedVideos!!)
  }
}
