/*
 * Converts a static page container between JSON and BasicStaticPageContainer. The reading method g
 * walks object fields by their index in fieldNames and fills one nullable local per field. It then
 * builds the container and requires every field except layout. The writing method C emits the same
 * nine names in the same order, and writes language and visibility as raw strings.
 */
package app.data.graphql

import adapters.TypeAdapters
import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

object BasicStaticPageContainerAdapter : com.apollographql.apollo3.api.a_2 {
  /**
   * Order matters here: selectName returns a position in this list, so index 5 must stay language,
   * 6 visibility and so on. If the order changes, values land in the wrong locals.
   */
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

  override fun g(reader: json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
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
    // Keeps reading field names until selectName gives an index with no branch below, then leaves
    // the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        1 -> channelID = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        2 -> pageID = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        3 -> title = com.apollographql.apollo3.api.d_2.a.g(reader, customScalarAdapters) as kotlin.String?
        4 -> layout = com.apollographql.apollo3.api.d_2.b(TypeAdapters.pageContainerLayoutAdapter).g(reader, customScalarAdapters) as PageContainerLayout?
        5 -> {
          val rawValue: kotlin.String = com.google.android.gms.internal.measurement.U1_2.l(reader, "reader",
              customScalarAdapters, "customScalarAdapters")
          // An unrecognized language string maps to UNKNOWN__ instead of failing, so new server
          // values still parse. For example, a raw value that matches no entry's rawValue yields
          // UNKNOWN__.
          language = PageContainerLanguage.values().find { it.rawValue == rawValue } ?:
              PageContainerLanguage.UNKNOWN__
        }
        6 -> {
          val rawValue: kotlin.String = com.google.android.gms.internal.measurement.U1_2.l(reader, "reader",
              customScalarAdapters, "customScalarAdapters")
          // Visibility follows the same rule: a raw string with no matching rawValue becomes
          // UNKNOWN__.
          visibility = PageContainerVisibility.values().find { it.rawValue == rawValue } ?:
              PageContainerVisibility.UNKNOWN__
        }
        7 -> position = com.apollographql.apollo3.api.d_2.b.g(reader, customScalarAdapters) as kotlin.Int?
        8 -> itemRefs = com.apollographql.apollo3.api.d_2.c(ItemRefsAdapter, true).g(reader, customScalarAdapters) as ItemRefs?
        else -> break
      }
    }
    // Each !! throws when its field was absent, so eight of the nine fields are required. Only
    // layout may be missing or null.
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

  override fun C(
    writer: json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: kotlin.Any?,
  ) {
    val container = value as BasicStaticPageContainer
    writer.name("id")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, container.id)
    writer.name("channelID")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, container.channelID)
    writer.name("pageID")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, container.pageID)
    writer.name("title")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, container.title)
    writer.name("layout")
    com.apollographql.apollo3.api.d_2.b(TypeAdapters.pageContainerLayoutAdapter).C(writer, customScalarAdapters,
        container.layout)
    writer.name("language")
    // Language and visibility are written as their rawValue strings, the same form that the
    // reading branches compare against when they look up the enum entry.
    writer.value(container.language.rawValue)
    writer.name("visibility")
    writer.value(container.visibility.rawValue)
    writer.name("position")
    com.apollographql.apollo3.api.d_2.b.C(writer, customScalarAdapters, container.position)
    writer.name("itemRefs")
    com.apollographql.apollo3.api.d_2.c(ItemRefsAdapter, true).C(writer,
        customScalarAdapters, container.itemRefs)
  }
}
