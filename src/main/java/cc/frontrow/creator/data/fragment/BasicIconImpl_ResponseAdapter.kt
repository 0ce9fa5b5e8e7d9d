/*
 * Converts BasicIcon to and from JSON through Apollo's streaming reader and writer. fromJson
 * collects the three string fields in whatever order they arrive and then builds the object, while
 * toJson always writes them back in the fixed order id, name, url.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicIconImpl_ResponseAdapter {
  object BasicIcon : Adapter<cc.frontrow.creator.data.fragment.BasicIcon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicIcon {
      var id: String? = null
      var name: String? = null
      var url: String? = null

      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so 0, 1 and 2 match id, name
        // and url; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws if its field was absent or JSON null, so all three fields are required.
      return cc.frontrow.creator.data.fragment.BasicIcon(
          id = id!!,
          name = name!!,
          url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicIcon,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The positions in this list must match the indices handled in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "url"
    )
  }
}
