/*
 * Converts BasicPageHeader values, including their nested buttons, between JSON and Kotlin objects
 * through the Apollo Adapter interface. When reading, the header adapter matches each key to its
 * index in RESPONSE_NAMES and stores the value in a local variable. Once no listed key remains, it
 * builds the data class. Enum fields go to their own response adapters, and the buttons list goes
 * to the Button adapter. Writing goes the other way in a fixed key order, emitting every field
 * even when it is null. Neither adapter opens or closes the surrounding JSON object; for buttons,
 * the obj() wrapper does that for each element.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import cc.frontrow.creator.data.type.adapter.PageHeaderButtonType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageHeaderOverlayAlignment_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageHeaderVisibility_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicPageHeaderImpl_ResponseAdapter {
  object BasicPageHeader : Adapter<cc.frontrow.creator.data.fragment.BasicPageHeader> {
    /**
     * Indices in this list are the branch numbers in fromJson, so reordering or inserting a name
     * without renumbering the when branches sends values into the wrong variables; for example
     * "position" is index 4 and is read by the Int branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "visibility", "image", "overlayAlignment",
        "position", "title", "description", "label", "buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageHeader {
      // Every field starts as null, so a key missing from the response leaves it null; the
      // required ones are checked with !! when the object is built.
      var id: String? = null
      var visibility: PageHeaderVisibility? = null
      var image: String? = null
      var overlayAlignment: PageHeaderOverlayAlignment? = null
      var position: Int? = null
      var title: String? = null
      var description: String? = null
      var label: String? = null
      var buttons: List<cc.frontrow.creator.data.fragment.BasicPageHeader.Button?>? = null
      // Keys may arrive in any order; each one is matched to its index and read by the matching
      // adapter, and the loop stops on any result outside 0 to 8. A key that appears twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> visibility = PageHeaderVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> overlayAlignment = PageHeaderOverlayAlignment_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: obj reads one button object, the inner
          // nullable allows null entries, list reads the JSON array, and the outer nullable allows
          // the whole field to be null. So [null, {...}] yields a two-element list whose first
          // entry is null.
          8 -> buttons = Button.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, visibility or overlayAlignment never appeared, !! throws NullPointerException here
      // rather than producing a header with missing required fields.
      return cc.frontrow.creator.data.fragment.BasicPageHeader(
        id = id!!,
        visibility = visibility!!,
        image = image,
        overlayAlignment = overlayAlignment!!,
        position = position,
        title = title,
        description = description,
        label = label,
        buttons = buttons
      )
    }

    /**
     * Writes the fields only, in RESPONSE_NAMES order; it does not begin or end the enclosing
     * object, so the caller must do that.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicPageHeader
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("visibility")
      PageHeaderVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("overlayAlignment")
      PageHeaderOverlayAlignment_ResponseAdapter.toJson(writer, customScalarAdapters, value.overlayAlignment)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("buttons")
      // Uses the same composed adapter as reading, so a null list and null entries are both
      // written as JSON null.
      Button.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  /**
   * Reads and writes one header button; it runs once per array element through the obj() wrapper
   * used for buttons.
   */
  object Button : Adapter<cc.frontrow.creator.data.fragment.BasicPageHeader.Button> {
    val RESPONSE_NAMES: List<String> = listOf("title", "type", "link", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageHeader.Button {
      var title: String? = null
      var type: PageHeaderButtonType? = null
      var link: String? = null
      var icon: String? = null
      // Same loop as the header adapter, with branch numbers following RESPONSE_NAMES, here 0 to
      // 3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = PageHeaderButtonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type is required, so a button object with no type key throws NullPointerException,
      // while a missing title, link or icon stays null.
      return cc.frontrow.creator.data.fragment.BasicPageHeader.Button(
        title = title,
        type = type!!,
        link = link,
        icon = icon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicPageHeader.Button
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      PageHeaderButtonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}
