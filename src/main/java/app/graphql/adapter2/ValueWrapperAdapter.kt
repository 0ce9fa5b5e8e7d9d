/*
 * Reads a TagNode by collecting __typename and then rewinding, so that TagAdapter parses the tag
 * from the same JSON object. It writes both back into one object.
 */
package app.graphql.adapter2

import app.data.graphql.TagAdapter
import app.graphql.operations.TagNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueWrapperAdapter : Adapter<TagNode> {

  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagNode {
    var __typename: String? = null
    // Any name other than __typename ends the loop. The rewind after it relies on a reader that
    // can replay the object, which a plain streaming reader cannot do.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    val tag = TagAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required through !!, while tag is whatever TagAdapter returned.
    return TagNode(
      __typename = __typename!!,
      tag = tag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TagAdapter.toJson(writer, customScalarAdapters, value.tag)
  }
}
