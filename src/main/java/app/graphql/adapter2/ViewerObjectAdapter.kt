/*
 * Converts Node, the object under NodeField.node, made of a __typename and content tier fields
 * that IdTitleLevelAdapter reads and writes within the same JSON object. fromJson reads
 * __typename, rewinds, and then lets IdTitleLevelAdapter read the object again, which works
 * because NodeFieldAdapter wraps this adapter with obj(true).
 */
package app.graphql.adapter2

import app.data.graphql.ContentTier
import app.data.graphql.IdTitleLevelAdapter
import app.graphql.operations.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ViewerObjectAdapter : Adapter<Node> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The tier fields are added right after __typename in the same object.
    IdTitleLevelAdapter.write(writer, customScalarAdapters, value.contentTier)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var typename: String? = null
    var contentTier: ContentTier? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    contentTier = IdTitleLevelAdapter.read(reader, customScalarAdapters)
    // __typename is required and throws at !!, while contentTier is nullable and is kept as
    // returned.
    return Node(
      __typename = typename!!,
      contentTier = contentTier,
    )
  }
}
