package app.data.graphql

/**
 * Single-field adapter; a missing id throws NullPointerException at the !!.
 */
object ApolloAudienceAdapter : com.apollographql.apollo3.api.a_2 {
  val fieldNames: kotlin.collections.List<kotlin.String> =
      listOf("id")

  override fun g(reader: json.JsonReader2, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ApolloAudience {
    var id: kotlin.String? = null
    // Unknown names end the loop, so any field after one of them is not read.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    return ApolloAudience(
      id = id!!
    )
  }

  /**
   * Writes only id; the cast throws ClassCastException if value is not an ApolloAudience.
   */
  override fun C(
    writer: json.JsonWriter2,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
    val audience = value as ApolloAudience
    writer.name("id")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, audience.id)
  }
}
