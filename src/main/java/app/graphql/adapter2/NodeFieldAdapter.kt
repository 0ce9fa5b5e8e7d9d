/*
 * Maps NodeField, whose node field may be null, by delegating the object to ViewerObjectAdapter.
 * Wrapper order matters: obj(true) buffers the object for the rewind in ViewerObjectAdapter, and
 * nullable() outside it writes or reads a JSON null without calling that adapter.
 */
package app.graphql.adapter2

import app.graphql.operations.Node
import app.graphql.operations.NodeField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeFieldAdapter : Adapter<NodeField> {
  val RESPONSE_NAMES = listOf("node")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeField
  ) {
    writer.name("node")
    ViewerObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeField {
    var node: Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = ViewerObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, so an absent or null node yields NodeField(node = null).
    return NodeField(
      node = node,
    )
  }
}
