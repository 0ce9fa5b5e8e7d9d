package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads __typename first, then rewinds so the fragment adapter can read the same object again from
 * its start.
 */
object ItemRefsAdapter : Adapter {
  val rootFieldNames: kotlin.collections.List<kotlin.String> =
      listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ItemRefs {
    var typename_: kotlin.String? = null
    while (true) {
      // Only __typename is picked out here; reading stops at the first other name.
      when (reader.selectName(rootFieldNames)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it as well.
    reader.rewind()
    // This must run after rewind; without it the fragment adapter would start mid-object.
    val basicItemRefConnection = BasicItemRefConnectionAdapter.fromJson(reader, customScalarAdapters)
    return ItemRefs(
      __typename = typename_!!,
      basicItemRefConnection = basicItemRefConnection
    )
  }

  /**
   * Writes __typename, then the fragment's fields directly into the same object.
   */
  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
    val itemRefs = value as ItemRefs
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, itemRefs.__typename)
    BasicItemRefConnectionAdapter.toJson(writer, customScalarAdapters, itemRefs.basicItemRefConnection)
  }
}
