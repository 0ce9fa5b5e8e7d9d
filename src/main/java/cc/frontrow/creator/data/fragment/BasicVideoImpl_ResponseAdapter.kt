/*
 * Converts between the JSON of a video fragment and the BasicVideo data class, in both directions.
 * Reading walks the object's keys and matches each against RESPONSE_NAMES. It hands each value to
 * the scalar or enum adapter for that field and builds the object once the keys run out. Writing
 * emits the twenty fields in the same order. Both methods work inside an object the caller has
 * already opened, as neither begins or ends one.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoStyleType
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.type.adapter.VideoStatus_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.VideoStyleType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.VideoVisibility_ResponseAdapter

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

/**
 * @see [BasicVideo]
 */
object BasicVideoImpl_ResponseAdapter {
  /**
   * Stateless singleton adapter; its name shadows the data class, which is why the code refers to
   * the data class by its full package path.
   */
  object BasicVideo : Adapter<cc.frontrow.creator.data.fragment.BasicVideo> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * switches on, so inserting or reordering an entry here without renumbering the branches would
     * store values in the wrong fields; for example, "views" sits at index 8 and lands in views.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "duration",
      "channelID",
      "status",
      "description",
      "publishedAt",
      "visibility",
      "views",
      "likeCount",
      "likedByMe",
      "comments",
      "hasAccess",
      "subscriptionID",
      "url",
      "thumbnail",
      "trickplayURL",
      "createdAt",
      "styleType",
      "playbackPosition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicVideo {
      // Each field starts as null so the loop can fill them in any key order; a key repeated in
      // the input simply overwrites the earlier value.
      var id: String? = null
      var title: String? = null
      var duration: Int? = null
      var channelID: String? = null
      var status: VideoStatus? = null
      var description: String? = null
      var publishedAt: Any? = null
      var visibility: VideoVisibility? = null
      var views: Int? = null
      var likeCount: Int? = null
      var likedByMe: Boolean? = null
      var comments: Int? = null
      var hasAccess: Boolean? = null
      var subscriptionID: String? = null
      var url: String? = null
      var thumbnail: String? = null
      var trickplayURL: String? = null
      var createdAt: Any? = null
      var styleType: VideoStyleType? = null
      var playbackPosition: Int? = null
      // Loops until selectName yields an index outside 0 to 19, which the else branch turns into
      // the exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields go through the non-null adapters and optional ones through the
          // Nullable variants, matching the nullability of the data class properties.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = VideoStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt is decoded with the Any adapter, so its value stays untyped rather than
          // being parsed into a date type.
          6 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> visibility = VideoVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> views = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> comments = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> subscriptionID = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> trickplayURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Unlike publishedAt, createdAt uses the non-null AnyAdapter and is required by the
          // unwrap below.
          17 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          18 -> styleType = VideoStyleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          19 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required values are unwrapped with !!, so a response that omits one, say views, throws a
      // NullPointerException here instead of returning a partial object; an omitted optional field
      // just becomes null, the same as an explicit JSON null.
      return cc.frontrow.creator.data.fragment.BasicVideo(
        id = id!!,
        title = title,
        duration = duration,
        channelID = channelID!!,
        status = status!!,
        description = description,
        publishedAt = publishedAt,
        visibility = visibility!!,
        views = views!!,
        likeCount = likeCount!!,
        likedByMe = likedByMe!!,
        comments = comments!!,
        hasAccess = hasAccess!!,
        subscriptionID = subscriptionID,
        url = url,
        thumbnail = thumbnail,
        trickplayURL = trickplayURL,
        createdAt = createdAt!!,
        styleType = styleType!!,
        playbackPosition = playbackPosition!!
      )
    }

    /**
     * Writes every one of the twenty names even when the value is null, so the output always has
     * the full key set, with optional fields written through the Nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicVideo
    ) {
      // Keys follow RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("status")
      VideoStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("visibility")
      VideoVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("views")
      IntAdapter.toJson(writer, customScalarAdapters, value.views)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("likedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
      writer.name("comments")
      IntAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("hasAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("subscriptionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("trickplayURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trickplayURL)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("styleType")
      VideoStyleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.styleType)
      writer.name("playbackPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.playbackPosition)
    }
  }
}
