package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.adapter.LivestreamState_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamStatus_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamStyleType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.LivestreamVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo response adapter for the BasicLivestream fragment, reading and writing one JSON object
 * field by field.
 */
object BasicLivestreamImpl_ResponseAdapter {
  object BasicLivestream : Adapter<cc.frontrow.creator.data.fragment.BasicLivestream> {
    /**
     * Order matters: selectName returns the index into this list, and each index is matched to a
     * field in fromJson, so inserting or reordering a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "duration", "state", "status", "title",
        "description", "publishedAt", "expiredAt", "visibility", "views", "activeViewerCount",
        "likeCount", "comments", "shares", "subscriptionID", "channelID", "hasAccess", "likedByMe",
        "url", "clipURL", "thumbnail", "trickplayURL", "createdAt", "styleType", "clipDuration")

    /**
     * Keys may arrive in any order; a key not in RESPONSE_NAMES, or the end of the object, ends
     * the loop through the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicLivestream {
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
      // A field that appears twice keeps the value read last, since each branch simply overwrites
      // its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = LivestreamState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = LivestreamStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> publishedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> expiredAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> visibility =
              LivestreamVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // views, likeCount, comments and shares use the non-null IntAdapter, so a JSON null in
          // any of them fails while reading rather than at construction.
          9 -> views = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> activeViewerCount =
              Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> likeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> comments = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> shares = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> subscriptionID =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> channelID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> hasAccess = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> likedByMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> clipURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> thumbnail = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> trickplayURL =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is an untyped scalar read as Any with no conversion, while publishedAt and
          // expiredAt use the nullable variant and may be null.
          22 -> createdAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> styleType = LivestreamStyleType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          24 -> clipDuration = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted with !!, so a response missing id, state, status, visibility,
      // a count, channelID, hasAccess, likedByMe, createdAt or styleType throws
      // NullPointerException here; nullable fields just stay null when absent.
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
     * Writes every field, nulls included, in RESPONSE_NAMES order; the caller owns the surrounding
     * object, since no beginObject or endObject is written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicLivestream
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("duration")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("state")
      LivestreamState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("status")
      LivestreamStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("expiredAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("visibility")
      LivestreamVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("views")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.views)
      writer.name("activeViewerCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.activeViewerCount)
      writer.name("likeCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("comments")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("shares")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("subscriptionID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("channelID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("hasAccess")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("likedByMe")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("clipURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.clipURL)
      writer.name("thumbnail")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("trickplayURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.trickplayURL)
      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("styleType")
      LivestreamStyleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.styleType)
      writer.name("clipDuration")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.clipDuration)
    }
  }
}
