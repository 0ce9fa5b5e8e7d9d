/*
 * Converts LivestreamPageItem to and from the fields of a JSON object. readLivestreamPageItem
 * walks the object's names once, sending each to a scalar adapter, an enum lookup or a nested
 * object adapter, then assembles the item and enforces the required fields.
 * writeLivestreamPageItem emits all nineteen fields in RESPONSE_NAMES order and writes null
 * explicitly for empty nullable fields. Both work inside an object the caller has already opened,
 * and neither begins nor ends one.
 */
package app.data.graphql

import cc.frontrow.creator.`data`.type.LivestreamState
import cc.frontrow.creator.`data`.type.LivestreamVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public abstract class LivestreamPageItemAdapter : Adapter<LivestreamPageItem> {
  public companion object {
    /**
     * Each name's index here is the number selectName returns and the branch it selects below, so
     * inserting or reordering names shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "duration", "clipDuration", "state",
        "title", "url", "clipURL", "description", "publishedAt", "createdAt", "visibility", "views",
        "showViews", "activeViewerCount", "hasAccess", "thumbnail", "audiences",
        "playbackPosition", "subscription")

    public fun readLivestreamPageItem(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivestreamPageItem {
      // Every field starts as null, so after the loop a required value that is still null means
      // its name never appeared.
      var id: String? = null
      var duration: Int? = null
      var clipDuration: Int? = null
      var state: LivestreamState? = null
      var title: String? = null
      var url: String? = null
      var clipURL: String? = null
      var description: String? = null
      var publishedAt: Any? = null
      var createdAt: Any? = null
      var visibility: LivestreamVisibility? = null
      var views: Int? = null
      var showViews: Boolean? = null
      var activeViewerCount: Int? = null
      var hasAccess: Boolean? = null
      var thumbnail: String? = null
      var audiences: List<AudienceHolder>? = null
      var playbackPosition: Int? = null
      var subscription: SubscriptionHolder? = null
      // Runs until selectName gives an index outside the listed branches, which ends the scan; a
      // name that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> clipDuration = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          // An unrecognised state string maps to LivestreamState.UNKNOWN__, so new server values
          // still parse; a JSON null state throws at nextString()!!.
          3 -> {
            val __value = reader.nextString()!!
            requireNotNull(__value)
            state = LivestreamState.values().find {
              it.rawValue == __value
            } ?: LivestreamState.UNKNOWN__
          }

          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          6 -> clipURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // publishedAt and createdAt are read as untyped JSON values, so the item holds whatever
          // value AnyAdapter produces.
          8 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          9 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)

          // Works the same way as state: an unknown visibility string becomes
          // LivestreamVisibility.UNKNOWN__.
          10 -> {
            val __value = reader.nextString()!!
            requireNotNull(__value)
            visibility = LivestreamVisibility.values().find {
              it.rawValue == __value
            } ?: LivestreamVisibility.UNKNOWN__
          }

          11 -> views = IntAdapter.fromJson(reader, customScalarAdapters)

          12 -> showViews = BooleanAdapter.fromJson(reader, customScalarAdapters)

          13 -> activeViewerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          14 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)

          15 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers each list element so NodeWrapperAdapter2 can rewind it and read it
          // twice; list() reads a JSON array, and nullable() accepts a null array and leaves
          // audiences null.
          16 -> audiences =
              NodeWrapperAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

          17 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)

          // Buffered and nullable like audiences, so a JSON null subscription yields null.
          18 -> subscription =
              PaymentPlanDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The !! checks make id, state, createdAt, visibility, views, showViews, hasAccess and
      // playbackPosition mandatory; a response lacking any of them throws a NullPointerException
      // here.
      return LivestreamPageItem(
        id = id!!,
        duration = duration,
        clipDuration = clipDuration,
        state = state!!,
        title = title,
        url = url,
        clipURL = clipURL,
        description = description,
        publishedAt = publishedAt,
        createdAt = createdAt!!,
        visibility = visibility!!,
        views = views!!,
        showViews = showViews!!,
        activeViewerCount = activeViewerCount,
        hasAccess = hasAccess!!,
        thumbnail = thumbnail,
        audiences = audiences,
        playbackPosition = playbackPosition!!,
        subscription = subscription,
      )
    }

    /**
     * Writes the same name strings as RESPONSE_NAMES and in the same order, so the field names
     * match what readLivestreamPageItem selects.
     */
    public fun writeLivestreamPageItem(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivestreamPageItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("clipDuration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.clipDuration)
      // Enums are written as their rawValue, the same string the reader matches against.
      writer.name("state")
      writer.value(value.state.rawValue)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("clipURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clipURL)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("visibility")
      writer.value(value.visibility.rawValue)
      writer.name("views")
      IntAdapter.toJson(writer, customScalarAdapters, value.views)
      writer.name("showViews")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showViews)
      writer.name("activeViewerCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.activeViewerCount)
      writer.name("hasAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      // Mirrors the read side: nullable() writes null for a null list, list() writes an array, and
      // obj(true) puts object braces around NodeWrapperAdapter2's field output for each
      // AudienceHolder.
      writer.name("audiences")
      NodeWrapperAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.audiences)
      writer.name("playbackPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.playbackPosition)
      writer.name("subscription")
      PaymentPlanDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }
}
