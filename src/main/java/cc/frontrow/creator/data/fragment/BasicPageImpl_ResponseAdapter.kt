/*
 * Converts BasicPage values between JSON and Kotlin objects through the Apollo Adapter interface.
 * Reading collects each known key by its RESPONSE_NAMES index into a local variable, then builds
 * the page, requiring id, title, type and visibility. Writing emits all five fields in a fixed
 * order. Enum fields go through their own response adapters, and the enclosing object is neither
 * opened nor closed here.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility
import cc.frontrow.creator.data.type.adapter.PageType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageVisibility_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicPageImpl_ResponseAdapter {
  object BasicPage : Adapter<cc.frontrow.creator.data.fragment.BasicPage> {
    /**
     * Branch numbers in fromJson are positions in this list, so "type" at index 3 is read by the
     * PageType adapter; the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "icon", "title", "type", "visibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPage {
      var id: String? = null
      var icon: String? = null
      var title: String? = null
      var type: PageType? = null
      var visibility: PageVisibility? = null
      // Keys may come in any order; the loop ends when selectName returns anything other than 0 to
      // 4, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> visibility = PageVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title, type or visibility makes !! throw NullPointerException; only icon may
      // stay null.
      return cc.frontrow.creator.data.fragment.BasicPage(
        id = id!!,
        icon = icon,
        title = title!!,
        type = type!!,
        visibility = visibility!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("title")
      // Title is written with the non-null StringAdapter, matching the required read above.
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("visibility")
      PageVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
