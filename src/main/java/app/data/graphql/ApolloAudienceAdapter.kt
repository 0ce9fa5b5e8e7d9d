/*
 * Converts the audience fragment between JSON and ApolloAudience. fromJson loops on selectName,
 * keeps only the id field, and stops at the first result that is not index 0. toJson writes id
 * back as one named string field.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter

object ApolloAudienceAdapter : Adapter<ApolloAudience> {
  val fieldNames: kotlin.collections.List<kotlin.String> =
      listOf("id")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ApolloAudience {
    var id: kotlin.String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    // id!! throws a NullPointerException when the object had no id field, so an audience is never
    // built with a missing id.
    return ApolloAudience(
      id = id!!
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: ApolloAudience,
  ) {
    val audience = value as ApolloAudience
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, audience.id)
  }
}
