/*
 * Reads and writes the single edges field of an activity edge list. The list may itself be null,
 * and each of its entries may be null. Every present entry is parsed as a JSON object by
 * NodeWrapperAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.ActivityEdgeList
import app.graphql.operations.VideoNodeHolderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivityEdgeListAdapter : Adapter<ActivityEdgeList> {

  val RESPONSE_NAMES = listOf(
    "edges"
  )

  /**
   * If edges never appears, the variable stays null and the result is built with null edges,
   * because no !! is applied here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityEdgeList {
    var edges: List<VideoNodeHolderData?>? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = NodeWrapperAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ActivityEdgeList(
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityEdgeList) {
    writer.name("edges")
    NodeWrapperAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
