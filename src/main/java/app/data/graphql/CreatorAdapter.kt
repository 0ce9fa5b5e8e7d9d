/*
 * Reads an audience entry in two passes: first only its __typename, then the whole object again
 * through ApolloAudienceAdapter, pairing both in an AudienceWrapper. toJson writes __typename
 * followed by the audience fields into one object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreatorAdapter : Adapter<AudienceWrapper> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudienceWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind needs a buffered reader, which the obj(true) wrapper in BasicProductAdapter
    // provides; a missing __typename throws at the !! below.
    reader.rewind()
    val audience = ApolloAudienceAdapter.fromJson(reader, customScalarAdapters)
    return AudienceWrapper(
      __typename = typename!!,
      apolloAudience = audience
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudienceWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ApolloAudienceAdapter.toJson(writer, customScalarAdapters, value.apolloAudience)
  }
}
