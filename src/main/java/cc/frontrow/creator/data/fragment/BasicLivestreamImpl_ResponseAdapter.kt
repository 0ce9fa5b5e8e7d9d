/*
 * Converts between response JSON and the BasicLivestream data class, field by field, using
 * Apollo's JsonReader and JsonWriter. fromJson reads each of the 25 listed keys into a nullable
 * local and builds the object once the reader reports no further listed name. toJson writes the
 * same 25 keys back in the same order. Scalars go through Apollo's built-in adapters, and the four
 * enum-typed fields go through their own type adapters. Neither method opens or closes the JSON
 * object, so the caller must do that around each call.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.adapter.LivestreamState_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamStatus_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamStyleType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicLivestreamImpl_ResponseAdapter {
  object BasicLivestream : Adapter<cc.frontrow.creator.data.fragment.BasicLivestream> {
    /**
     * fromJson's when branches use each name's position in this list, the index selectName
     * returns. For example, "views" sits at 9, so index 9 is read with IntAdapter. Inserting or
     * reordering a name without renumbering the branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "duration", "state", "status", "title",
        "description", "publishedAt", "expiredAt", "visibility", "views", "activeViewerCount",
        "likeCount", "comments", "shares", "subscriptionID", "channelID", "hasAccess", "likedByMe",
        "url", "clipURL", "thumbnail", "trickplayURL", "createdAt", "styleType", "clipDuration")

    /**
     * Reads whichever listed keys appear, in any order, so the JSON key order need not match
     * RESPONSE_NAMES. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicLivestream {
      // Every field starts as null so that a missing key can be detected. After the loop the
      // required fields are unwrapped with !!, while duration, title, url and the other nullable
      // fields pass through as null.
      var id: String? = null
      var duration: Int? = null
      var state: cc.frontrow.creator.data.type.LivestreamState? = null
      var status: cc.frontrow.creator.data.type.LivestreamStatus? = null
      var title: String? = null
      var description: String? = null
      var publishedAt: Any? = null
      var expiredAt: Any? = null
      var visibility: cc.frontrow.creator.data.type.LivestreamVisibility? = null
      var views: Int? = null
      var activeViewerCount: Int? = null
      var likeCount: Int? = null
      var comments: Int? = null
      var shares: Int? = null
      var subscriptionID: String? = null
      var channelID: String? = null
      var hasAccess: Boolean? = null
      var likedByMe: Boolean? = null
      var url: String? = null
      var clipURL: String? = null
      var thumbnail: String? = null
      var trickplayURL: String? = null
      var createdAt: Any? = null
      var styleType: cc.frontrow.creator.data.type.LivestreamStyleType? = null
      var clipDuration: Int? = null
      // Loops until selectName returns a value outside 0..24, which the else branch treats as the
      // end of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // state, status, visibility and styleType are decoded by their own type adapters rather
          // than as plain strings.
          2 -> state = LivestreamState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = LivestreamStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt, expiredAt and createdAt are kept as untyped Any values holding whatever
          // the JSON held. Only createdAt uses the non-null AnyAdapter and is required.
          6 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> expiredAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> visibility =
              LivestreamVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // views, likeCount, comments and shares use the non-null IntAdapter, while duration,
          // activeViewerCount and clipDuration may be null.
          9 -> views = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> activeViewerCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> comments = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> shares = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> subscriptionID =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> clipURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> trickplayURL =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> styleType = LivestreamStyleType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          24 -> clipDuration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any required key, for example hasAccess, never appeared, its local is still null and
      // the matching !! throws NullPointerException, so a partly filled object is never returned.
      return cc.frontrow.creator.data.fragment.BasicLivestream(
        id = id!!,
        duration = duration,
        state = state!!,
        status = status!!,
        title = title,
        description = description,
        publishedAt = publishedAt,
        expiredAt = expiredAt,
        visibility = visibility!!,
        views = views!!,
        activeViewerCount = activeViewerCount,
        likeCount = likeCount!!,
        comments = comments!!,
        shares = shares!!,
        subscriptionID = subscriptionID,
        channelID = channelID!!,
        hasAccess = hasAccess!!,
        likedByMe = likedByMe!!,
        url = url,
        clipURL = clipURL,
        thumbnail = thumbnail,
        trickplayURL = trickplayURL,
        createdAt = createdAt!!,
        styleType = styleType!!,
        clipDuration = clipDuration
      )
    }

    /**
     * Writes every field, nullable ones included, as name/value pairs in RESPONSE_NAMES order, so
     * this method and fromJson cover the same keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicLivestream
    ) {
      // Each name call must come directly before its value, because the writer pairs them. No
      // beginObject or endObject is issued here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("state")
      LivestreamState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("status")
      LivestreamStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("expiredAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("visibility")
      LivestreamVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("views")
      IntAdapter.toJson(writer, customScalarAdapters, value.views)
      writer.name("activeViewerCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.activeViewerCount)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("comments")
      IntAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("shares")
      IntAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("subscriptionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("hasAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("likedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("clipURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clipURL)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("trickplayURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trickplayURL)
      writer.name("createdAt")
      // createdAt goes through the non-null AnyAdapter, matching fromJson, where it is required.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("styleType")
      LivestreamStyleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.styleType)
      writer.name("clipDuration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.clipDuration)
    }
  }
}
