package app.data.graphql

import adapters.TypeAdapters
import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps a BasicStaticPageContainer to and from JSON. The reader selects fields by their index in
 * fieldNames, so reordering the list means updating the when branches to match.
 */
object BasicStaticPageContainerAdapter : Adapter {
  val fieldNames: kotlin.collections.List<kotlin.String> =
      listOf(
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
   * Fields may come in any order; reading stops at the first name not in fieldNames.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      BasicStaticPageContainer {
    var id: kotlin.String? = null
    var channelID: kotlin.String? = null
    var pageID: kotlin.String? = null
    var title: kotlin.String? = null
    var layout: PageContainerLayout? = null
    var language: PageContainerLanguage? = null
    var visibility: PageContainerVisibility? = null
    var position: kotlin.Int? = null
    var itemRefs: ItemRefs? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        1 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        2 -> pageID = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String?
        4 -> layout = TypeAdapters.pageContainerLayoutAdapter.nullable().fromJson(reader, customScalarAdapters) as PageContainerLayout?
        5 -> {
          // Enum values are read as raw strings and matched against rawValue.
          val rawValue: kotlin.String = reader.nextString()!!
          // An unknown language string maps to UNKNOWN__ rather than failing, so a new value from
          // the server still decodes.
          language = PageContainerLanguage.values().find { it.rawValue == rawValue } ?:
              PageContainerLanguage.UNKNOWN__
        }
        6 -> {
          val rawValue: kotlin.String = reader.nextString()!!
          // Same fallback for visibility: an unknown value becomes UNKNOWN__.
          visibility = PageContainerVisibility.values().find { it.rawValue == rawValue } ?:
              PageContainerVisibility.UNKNOWN__
        }
        7 -> position = IntAdapter.fromJson(reader, customScalarAdapters) as kotlin.Int?
        8 -> itemRefs = ItemRefsAdapter.obj(true).fromJson(reader, customScalarAdapters) as ItemRefs?
        else -> break
      }
    }
    // Every field except layout is required; a missing one makes the !! throw
    // NullPointerException.
    return BasicStaticPageContainer(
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
   * Writes the fields in the same order as fieldNames; the enums are written back as their
   * rawValue strings.
   */
  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
    val container = value as BasicStaticPageContainer
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, container.id)
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, container.channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, container.pageID)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, container.title)
    writer.name("layout")
    TypeAdapters.pageContainerLayoutAdapter.nullable().toJson(writer, customScalarAdapters,
        container.layout)
    writer.name("language")
    // An UNKNOWN__ value writes its own rawValue, not the string that was originally read.
    writer.value(container.language.rawValue)
    writer.name("visibility")
    writer.value(container.visibility.rawValue)
    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, container.position)
    writer.name("itemRefs")
    ItemRefsAdapter.obj(true).toJson(writer,
        customScalarAdapters, container.itemRefs)
  }
}
