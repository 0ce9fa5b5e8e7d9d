/*
 * Converts an ItemRef to and from Apollo JSON. It reads __typename first, then rewinds so
 * PageContainerItemAdapter can parse the whole object again as basicItemRef. Writing emits
 * __typename and then the fragment's fields into the same open object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemRefAdapter: Adapter<ItemRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemRef {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, PageContainerItemAdapter would start after the fields already consumed by
    // the typename loop.
    reader.rewind()
    val _basicItemRef = PageContainerItemAdapter.parse(reader, customScalarAdapters)

    // This throws if __typename was absent.
    return ItemRef(
      __typename = __typename!!,
      basicItemRef = _basicItemRef
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemRef) {
    writer.name("__typename")
     StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the current object, not under a nested name.
    PageContainerItemAdapter.write(writer, customScalarAdapters, value.basicItemRef)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
