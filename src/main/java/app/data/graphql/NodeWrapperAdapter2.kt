/*
 * Converts an AudienceHolder to and from JSON in two passes over one object. It first picks out
 * __typename, then rewinds and lets ApolloAudienceAdapter read the audience fields from the same
 * object. This needs a rewindable reader, such as the buffered one obj(true) supplies in
 * LivestreamPageItemAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NodeWrapperAdapter2 : Adapter<AudienceHolder> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudienceHolder {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val audience = ApolloAudienceAdapter.fromJson(reader, customScalarAdapters)
    return AudienceHolder(typename!!, audience)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudienceHolder,
  ) {
    // Writes only names and values; the enclosing obj(true) adapter supplies the object braces.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ApolloAudienceAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = value.apolloAudience)
  }
}
