/*
 * Converts a LeftPageItem to and from JSON: its __typename plus a livestream page item whose
 * fields sit in the same JSON object rather than under a nested name. Reading scans for __typename
 * first, rewinds the reader, and then lets LivestreamPageItemAdapter read the whole object again.
 * Writing emits __typename and then has that adapter write its fields after it.
 */
package app.graphql.adapter2

import app.data.graphql.LivestreamPageItemAdapter
import app.graphql.operations.LeftPageItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContainerWrapperAdapter : Adapter<LeftPageItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeftPageItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

     // The page item's fields are written into the current object, beside __typename, so reading
     // must find them there too.
     LivestreamPageItemAdapter.write(writer, customScalarAdapters,
        value.apolloLivestreamPageItem)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeftPageItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan above has already consumed fields, so the reader goes back to the start of the
    // object before the page item is read from it.
    reader.rewind()
    val apolloLivestreamPageItem = LivestreamPageItemAdapter.read(reader, customScalarAdapters)
    // If the object had no __typename, typename!! throws NullPointerException.
    return LeftPageItem(
      typename!!,
      apolloLivestreamPageItem
    )
  }
}
