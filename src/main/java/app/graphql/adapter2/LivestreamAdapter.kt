/*
 * Converts a LivestreamFragment2 to and from JSON: __typename plus a livestream whose fields share
 * the same JSON object. fromJson reads __typename, rewinds the reader, and hands the full object
 * to LivestreamAdapter3. toJson writes __typename and then has LivestreamAdapter3 write the
 * remaining fields inline.
 */
package app.graphql.adapter2

import app.data.graphql.LivestreamAdapter3
import app.graphql.operations.LivestreamFragment2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LivestreamAdapter : Adapter<LivestreamFragment2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivestreamFragment2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

     // The livestream is written flat into the current object, matching how fromJson reads it back
     // after the rewind.
     LivestreamAdapter3.write(writer, customScalarAdapters, value.livestream)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivestreamFragment2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is needed because LivestreamAdapter3 must see every field of the object, including
    // any the __typename scan passed over.
    reader.rewind()
    val livestream = LivestreamAdapter3.read(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the JSON object has no __typename.
    return LivestreamFragment2(
      typename!!,
      livestream
    )
  }
}
