/*
 * Converts a BasicSingletonPageContainer to and from Apollo JSON. fromJson reads fields by their
 * position in RESPONSE_NAMES into nullable locals, maps enum strings through rawValue, and
 * delegates the nested itemRef object to ItemRefAdapter. After the loop, every field must be
 * present or the !! checks throw. toJson writes the same seven names in the same order.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PageContainerAdapter : Adapter<BasicSingletonPageContainer> {
   /**
    * The position of each name is the index that selectName returns, so reordering this list
    * requires renumbering the when branches in fromJson.
    */
   private val RESPONSE_NAMES: List<String> =
      listOf(
         "id",
         "channelID",
         "pageID",
         "language",
         "visibility",
         "position",
         "itemRef"
      )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicSingletonPageContainer {
      var id: String? = null
      var channelID: String? = null
      var pageID: String? = null
      var language: PageContainerLanguage? = null
      var visibility: PageContainerVisibility? = null
      var position: Int? = null
      var itemRef: ItemRef? = null
      // The label lets the else branch leave the loop itself rather than only the when block.
      reading@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> pageID = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> {
               // A JSON null here makes the !! throw rather than leaving language unset.
               val rawValue = reader.nextString()!!
               // A string that matches no rawValue, for example "xx", falls back to UNKNOWN__
               // instead of failing.
               language = PageContainerLanguage.values().find { it.rawValue == rawValue } ?: PageContainerLanguage.UNKNOWN__
            }
            4 -> {
               val rawValue = reader.nextString()!!
               visibility = PageContainerVisibility.values().find { it.rawValue == rawValue } ?: PageContainerVisibility.UNKNOWN__
            }
            5 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the nested object, which ItemRefAdapter needs because it calls
            // rewind() to parse the object a second time.
            6 -> itemRef = ItemRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break@reading
         }
      }
      // Each field is required, so a response missing any one of them, such as position, throws a
      // NullPointerException here.
      return BasicSingletonPageContainer(
         id = id!!,
         channelID = channelID!!,
         pageID = pageID!!,
         language = language!!,
         visibility = visibility!!,
         position = position!!,
         itemRef = itemRef!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicSingletonPageContainer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("pageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("language")
      // Enums are written back as their rawValue strings, matching how fromJson looked them up.
      writer.value(value.language.rawValue)
      writer.name("visibility")
      writer.value(value.visibility.rawValue)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("itemRef")
      // The same buffered wrapper is used as in fromJson, so the nested object is written as its
      // own JSON object.
      ItemRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.itemRef)
   }
}
