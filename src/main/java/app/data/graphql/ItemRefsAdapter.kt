/*
 * Reads and writes ItemRefs, which pair a __typename with a fragment that
 * BasicItemRefConnectionAdapter handles over the same JSON object. Reading first scans for
 * __typename, then rewinds so the fragment adapter reads the whole object again. Writing puts
 * __typename first, then hands the rest to the fragment adapter.
 */
package app.data.graphql

object ItemRefsAdapter : com.apollographql.apollo3.api.a_2 {
  val rootFieldNames: kotlin.collections.List<kotlin.String> =
      listOf("__typename")

  override fun g(reader: json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ItemRefs {
    var typename_: kotlin.String? = null
    while (true) {
      when (reader.selectName(rootFieldNames)) {
        0 -> typename_ = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it as well.
    reader.rewind()
    // This call runs on the rewound reader, so it starts from the beginning of the object rather
    // than where the __typename scan stopped.
    val basicItemRefConnection = BasicItemRefConnectionAdapter.g(reader, customScalarAdapters)
    return ItemRefs(
      __typename = typename_!!,
      basicItemRefConnection = basicItemRefConnection
    )
  }

  override fun C(
    writer: json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
    val itemRefs = value as ItemRefs
    writer.name("__typename")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, itemRefs.__typename)
    BasicItemRefConnectionAdapter.C(writer, customScalarAdapters, itemRefs.basicItemRefConnection)
  }
}
