/*
 * Converts BasicPageItem to and from JSON through the companion's fromJson and toJson. fromJson
 * fills one local per key until selectName gives an index outside 0–4, then builds the item.
 * toJson writes the same five keys in the same order.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageItemContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class BasicPageItemAdapter : Adapter<BasicPageItem> {
  companion object {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on that
     * order, so reordering it swaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pageID", "position", "contentType", "result")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BasicPageItem {
      var id: String? = null
      var pageID: String? = null
      var position: Int? = null
      var contentType: PageItemContentType? = null
      var result: PageItemResult? = null
      // Keys may come in any order, and only the last value read for a key is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // A raw string that matches no constant becomes UNKNOWN__ instead of failing. A JSON
          // null throws at the !!.
          3 -> contentType = run {
            val rawValue = reader.nextString()!!
            PageItemContentType.values().find { it.rawValue == rawValue } ?:
            PageItemContentType.UNKNOWN__
          }
          // nullable() lets a JSON null leave result as null. Otherwise obj(true) decodes the
          // nested object with PageItemResultAdapter.
          4 -> result = PageItemResultAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, pageID or contentType never appeared, the !! throws NullPointerException. position
      // and result may stay null.
      return BasicPageItem(
        id = id!!,
        pageID = pageID!!,
        position = position,
        contentType = contentType!!,
        result = result
      )
          }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("contentType")
      // The enum is written as its rawValue, which is the same string fromJson matches against.
      writer.value(value.contentType.rawValue)
      writer.name("result")
      PageItemResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
