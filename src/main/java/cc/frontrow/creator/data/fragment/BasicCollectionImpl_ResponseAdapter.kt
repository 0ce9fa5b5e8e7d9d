/*
 * Converts the collection fragment between JSON and BasicCollection in both directions. fromJson
 * walks the object's keys through selectName, stores each recognised field in a nullable local,
 * and builds the data class once the loop ends. toJson writes the same three keys back in a fixed
 * order, using the string and enum adapters for each value. Neither method opens or closes the
 * JSON object itself, so the reader or writer must already be positioned inside it.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.CollectionVisibility
import cc.frontrow.creator.data.type.adapter.CollectionVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicCollectionImpl_ResponseAdapter {
  object BasicCollection : Adapter<cc.frontrow.creator.data.fragment.BasicCollection> {
    /**
     * The order matters because selectName returns positions in this list, so 0, 1 and 2 map to
     * the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "title", "visibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicCollection {
      var _id: String? = null
      var _title: String? = null
      var _visibility: CollectionVisibility? = null
      while(true) {
        // Any index outside 0..2 ends the loop, so fields are taken in whatever order the JSON
        // lists them.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _visibility = CollectionVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and visibility must have been read, or !! throws NullPointerException. title may stay
      // null: for example, {"title": null} or a missing title both give title = null.
      return cc.frontrow.creator.data.fragment.BasicCollection(
        id = _id!!,
        title = _title,
        visibility = _visibility!!
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order; a null title goes through NullableStringAdapter rather
     * than being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicCollection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("visibility")
      CollectionVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
