/*
 * Converts a connection's edges field to and from ConnectionEdges. It reads a list that may be
 * null, whose entries may also be null, and hands each present entry to NodeHolderAdapter as a
 * JSON object.
 */
package app.graphql.adapter2

import app.graphql.operations.ConnectionEdges
import app.graphql.operations.NodeHolderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionEdgesAdapter : Adapter<ConnectionEdges> {

  val RESPONSE_NAMES = listOf(
    "edges"
  )

  /**
   * A response without edges leaves the local null and yields ConnectionEdges with null edges,
   * since no !! is applied to it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionEdges {
    var edges: List<NodeHolderData?>? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = NodeHolderAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ConnectionEdges(
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionEdges) {
    writer.name("edges")
    NodeHolderAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
