/*
 * Converts a static page container between JSON and its data class. The outer adapter handles nine
 * flat fields, including a title and an optional layout, and passes the itemRefs object to
 * ItemRefs. ItemRefs reads __typename and then rewinds, so
 * BasicItemRefConnectionImpl_ResponseAdapter.BasicItemRefConnection can read the connection fields
 * from the same object. When writing, it emits __typename followed by the connection's fields in
 * one object. The rewind relies on itemRefs being read through obj(true), and the outer adapter
 * always wraps it that way.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import cc.frontrow.creator.data.type.adapter.PageContainerLanguage_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerLayout_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BasicStaticPageContainerImpl_ResponseAdapter {
  public object BasicStaticPageContainer :
      Adapter<cc.frontrow.creator.data.fragment.BasicStaticPageContainer> {
    /**
     * Each name's position is its branch number in fromJson's when, from 0 for id to 8 for
     * itemRefs. Changing the order here without changing the when would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "channelID",
        "pageID",
        "title",
        "layout",
        "language",
        "visibility",
        "position",
        "itemRefs"
    )

    /**
     * Reads names until selectName returns anything outside 0..8; a key that appears twice keeps
     * its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicStaticPageContainer {
      var id: String? = null
      var channelID: String? = null
      var pageID: String? = null
      var title: String? = null
      var layout: PageContainerLayout? = null
      var language: PageContainerLanguage? = null
      var visibility: PageContainerVisibility? = null
      var position: Int? = null
      var itemRefs: cc.frontrow.creator.data.fragment.BasicStaticPageContainer.ItemRefs? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through for layout, the only field whose type allows a
          // missing value.
          4 -> layout = PageContainerLayout_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> language =
              PageContainerLanguage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> visibility =
              PageContainerVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested itemRefs object so ItemRefs.fromJson can rewind it and
          // read it a second time.
          8 -> itemRefs = ItemRefs.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // layout is passed without !!, so an absent layout key gives null. Every other field is
      // forced with !!. For example, a payload without layout still builds, while one without
      // title throws NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicStaticPageContainer(
        id = id!!,
        channelID = channelID!!,
        pageID = pageID!!,
        title = title!!,
        layout = layout,
        language = language!!,
        visibility = visibility!!,
        position = position!!,
        itemRefs = itemRefs!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and writes layout even when it is null. No
     * beginObject or endObject is called here, so the caller must already have the enclosing
     * object open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicStaticPageContainer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("layout")
      PageContainerLayout_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.layout)
      writer.name("language")
      PageContainerLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("visibility")
      PageContainerVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("itemRefs")
      ItemRefs.obj(true).toJson(writer, customScalarAdapters, value.itemRefs)
    }
  }

  /**
   * Needs a reader that supports rewind. That holds when this adapter is reached through
   * ItemRefs.obj(true), as in the outer fromJson.
   */
  public object ItemRefs :
      Adapter<cc.frontrow.creator.data.fragment.BasicStaticPageContainer.ItemRefs> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicStaticPageContainer.ItemRefs {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // The connection adapter starts again from the first name of the itemRefs object. It sees
      // __typename again along with its own fields.
      val basicItemRefConnection =
          BasicItemRefConnectionImpl_ResponseAdapter.BasicItemRefConnection.fromJson(reader, customScalarAdapters)
      // A missing __typename fails on the !! only after the connection has already been read.
      return cc.frontrow.creator.data.fragment.BasicStaticPageContainer.ItemRefs(
        __typename = __typename!!,
        basicItemRefConnection = basicItemRefConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicStaticPageContainer.ItemRefs
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The connection's fields go into the same object right after __typename, not under a nested
      // key, matching how fromJson reads both from one object.
      BasicItemRefConnectionImpl_ResponseAdapter.BasicItemRefConnection.toJson(writer,
          customScalarAdapters, value.basicItemRefConnection)
    }
  }
}
