/*
 * Reads and writes BasicDynamicPageContainer as JSON, field by field. The outer adapter collects
 * nine keys into nullable locals through selectName, then enforces the required ones with !!. It
 * hands enums to their type adapters and the itemRefs object to the nested ItemRefs adapter.
 * ItemRefs reads __typename, rewinds to the start of the same object and lets
 * BasicItemRefConnection's adapter read it again, so both results come from one JSON object.
 * Writing mirrors this: ItemRefs emits __typename, then the connection adapter adds its fields to
 * that object.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicDynamicPageContainerImpl_ResponseAdapter {
  object BasicDynamicPageContainer : Adapter<cc.frontrow.creator.data.fragment.BasicDynamicPageContainer> {
    /**
     * Each index returned by selectName picks the when branch with the same number. Reordering
     * this list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "channelID", "pageID", "title", "layout", "language", "visibility", "position", "itemRefs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicDynamicPageContainer {
      var _id: String? = null
      var _channelID: String? = null
      var _pageID: String? = null
      var _title: String? = null
      var _layout: PageContainerLayout? = null
      var _language: PageContainerLanguage? = null
      var _visibility: PageContainerVisibility? = null
      var _position: Int? = null
      var _ref_itemRefs: cc.frontrow.creator.data.fragment.BasicDynamicPageContainer.ItemRefs? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // layout is the only field wrapped in nullable(), matching its nullable type in the data
          // class.
          4 -> _layout = PageContainerLayout_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _language = PageContainerLanguage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _visibility = PageContainerVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole itemRefs object and handles its braces, so the ItemRefs
          // adapter can rewind and read that object twice.
          8 -> _ref_itemRefs = ItemRefs.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except layout is required; if a key was absent, the matching !! throws
      // NullPointerException before the object is built. For example, JSON without position fails
      // here even though all other fields parsed.
      return cc.frontrow.creator.data.fragment.BasicDynamicPageContainer(
        id = _id!!,
        channelID = _channelID!!,
        pageID = _pageID!!,
        title = _title!!,
        layout = _layout,
        language = _language!!,
        visibility = _visibility!!,
        position = _position!!,
        itemRefs = _ref_itemRefs!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and a null layout is written as JSON
     * null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicDynamicPageContainer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("layout")
      PageContainerLayout_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.layout)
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
   * Reads only __typename directly and leaves every other key of itemRefs to the connection
   * fragment adapter.
   */
  object ItemRefs : Adapter<cc.frontrow.creator.data.fragment.BasicDynamicPageContainer.ItemRefs> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicDynamicPageContainer.ItemRefs {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees all keys,
      // including those this loop passed over. This relies on the buffering set up by obj(true) in
      // the caller.
      reader.rewind()
      val result0 = BasicItemRefConnectionImpl_ResponseAdapter.BasicItemRefConnection.fromJson(reader, customScalarAdapters)
      // __typename is mandatory: if it is absent, !! throws NullPointerException after the
      // connection fragment has already been read.
      return cc.frontrow.creator.data.fragment.BasicDynamicPageContainer.ItemRefs(
        __typename = _typename!!,
        basicItemRefConnection = result0
      )
    }

    /**
     * Writes into an object that obj(true) has already opened, so __typename and the connection's
     * fields end up side by side in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: cc.frontrow.creator.data.fragment.BasicDynamicPageContainer.ItemRefs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicItemRefConnectionImpl_ResponseAdapter.BasicItemRefConnection.toJson(writer, customScalarAdapters, value.basicItemRefConnection)
    }
  }
}
