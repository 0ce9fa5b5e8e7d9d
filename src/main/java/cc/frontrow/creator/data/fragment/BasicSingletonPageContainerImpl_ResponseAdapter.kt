/*
 * Converts a singleton page container between JSON and its data class. The outer adapter reads or
 * writes seven flat fields in a fixed order and passes the itemRef object to ItemRef. ItemRef
 * reads only __typename, then rewinds that same object so
 * BasicItemRefImpl_ResponseAdapter.BasicItemRef can read its own fields from it. When writing, it
 * puts __typename and the fragment's fields side by side in one object. The rewind needs the
 * itemRef object to be read through obj(true), so the two adapters only work as a pair.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility
import cc.frontrow.creator.data.type.adapter.PageContainerLanguage_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object BasicSingletonPageContainerImpl_ResponseAdapter {
  public object BasicSingletonPageContainer :
      Adapter<cc.frontrow.creator.data.fragment.BasicSingletonPageContainer> {
    /**
     * Each name's index is the branch number in fromJson's when, so reordering or inserting a name
     * here has to be matched there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "channelID",
        "pageID",
        "language",
        "visibility",
        "position",
        "itemRef"
    )

    /**
     * Loops over names until selectName returns anything outside 0..6. A key that appears twice
     * keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSingletonPageContainer {
      var id: String? = null
      var channelID: String? = null
      var pageID: String? = null
      var language: PageContainerLanguage? = null
      var visibility: PageContainerVisibility? = null
      var position: Int? = null
      var itemRef: cc.frontrow.creator.data.fragment.BasicSingletonPageContainer.ItemRef? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> language =
              PageContainerLanguage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> visibility =
              PageContainerVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object in buffered form, which is what allows
          // ItemRef.fromJson to rewind it.
          6 -> itemRef = ItemRef.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. Any key not found leaves its variable null, and the !! then
      // throws NullPointerException rather than building a partial container.
      return cc.frontrow.creator.data.fragment.BasicSingletonPageContainer(
        id = id!!,
        channelID = channelID!!,
        pageID = pageID!!,
        language = language!!,
        visibility = visibility!!,
        position = position!!,
        itemRef = itemRef!!
      )
    }

    /**
     * Names are written in the same order as RESPONSE_NAMES. No beginObject or endObject is
     * written here, so the enclosing object must already be open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicSingletonPageContainer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("language")
      PageContainerLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("visibility")
      PageContainerVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("itemRef")
      ItemRef.obj(true).toJson(writer, customScalarAdapters, value.itemRef)
    }
  }

  public object ItemRef :
      Adapter<cc.frontrow.creator.data.fragment.BasicSingletonPageContainer.ItemRef> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSingletonPageContainer.ItemRef {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole itemRef object again, including
      // __typename, and reads the fields it needs.
      val basicItemRef =
          BasicItemRefImpl_ResponseAdapter.BasicItemRef.fromJson(reader, customScalarAdapters)
      // basicItemRef is always present, but a missing __typename makes the !! throw after the
      // fragment read has already run.
      return cc.frontrow.creator.data.fragment.BasicSingletonPageContainer.ItemRef(
        __typename = __typename!!,
        basicItemRef = basicItemRef
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicSingletonPageContainer.ItemRef
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not as a
      // nested object, mirroring how fromJson reads both from one object.
      BasicItemRefImpl_ResponseAdapter.BasicItemRef.toJson(writer, customScalarAdapters,
          value.basicItemRef)
    }
  }
}
