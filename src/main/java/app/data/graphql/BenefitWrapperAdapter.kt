/*
 * Converts an AudienceData to and from JSON. It handles __typename itself and hands the object's
 * other fields to ApolloAudienceAdapter, which reads the same JSON object a second time.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BenefitWrapperAdapter : Adapter<AudienceData> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The reader must support rewind, like the buffered reader an obj(true) wrapper provides; a
   * missing __typename throws when the result is built.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudienceData {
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
    return AudienceData(typename!!, audience)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudienceData,
  ) {
    // Writes field names and values only, so the caller opens and closes the surrounding object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ApolloAudienceAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = value.apolloAudience)
  }
}
