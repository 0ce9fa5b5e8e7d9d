/*
 * Converts the BasicPodcast fragment between Apollo's streaming JSON reader and writer and its
 * Kotlin data class. To read, it matches each key against RESPONSE_NAMES through selectName and
 * hands the matched index to a scalar or enum adapter. Each value goes into a local nullable slot,
 * and the data class is built once no further name matches. To write, it emits all twenty fields
 * by name, in the list's order, with the same adapters. The customScalarAdapters argument is
 * passed unchanged to every delegate, which lets enum and scalar adapters use shared
 * configuration.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PodcastState
import cc.frontrow.creator.data.type.PodcastStatus
import cc.frontrow.creator.data.type.PodcastStyleType
import cc.frontrow.creator.data.type.PodcastVisibility
import cc.frontrow.creator.data.type.adapter.PodcastState_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PodcastStatus_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PodcastStyleType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.PodcastVisibility_ResponseAdapter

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

@Suppress("CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNUSED_PARAMETER")
object BasicPodcastImpl_ResponseAdapter {
  /**
   * Stateless singleton whose only state is the fixed name list, so one instance can serve all
   * reads and writes.
   */
  object BasicPodcast : Adapter<cc.frontrow.creator.data.fragment.BasicPodcast> {
    /**
     * Positions in this list are the branch numbers in fromJson's when. Entry 0 "id" fills _id and
     * entry 19 "styleType" fills _styleType, so inserting or reordering a name without renumbering
     * the branches would store values in the wrong slots.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "channelID", 
      "duration", 
      "state", 
      "status", 
      "title", 
      "description", 
      "publishedAt", 
      "visibility", 
      "views", 
      "likeCount", 
      "comments", 
      "shares", 
      "subscriptionID", 
      "hasAccess", 
      "url", 
      "thumbnail", 
      "createdAt", 
      "likedByMe", 
      "styleType"
    )

    /**
     * The reader is expected to be positioned inside the podcast object. Key order in the JSON
     * does not matter because each key is looked up by index, and a key that appears twice
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPodcast {
      // Every slot starts null so that a key never read stays distinguishable until the null
      // checks at construction.
      var _id: String? = null
      var _channelID: String? = null
      var _duration: Int? = null
      var _state: PodcastState? = null
      var _status: PodcastStatus? = null
      var _title: String? = null
      var _description: String? = null
      // Kept as Any because publishedAt is read by the generic any adapter rather than a typed
      // one.
      var _publishedAt: Any? = null
      var _visibility: PodcastVisibility? = null
      var _views: Int? = null
      var _likeCount: Int? = null
      var _comments: Int? = null
      var _shares: Int? = null
      var _subscriptionID: String? = null
      var _hasAccess: Boolean? = null
      var _url: String? = null
      var _thumbnail: String? = null
      var _createdAt: Any? = null
      var _likedByMe: Boolean? = null
      var _styleType: PodcastStyleType? = null
      // Runs until selectName yields a result outside 0..19, which falls to the else branch and
      // ends reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Duration is read with the nullable adapter, so a JSON null is accepted here, unlike
          // the four counters below.
          2 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = PodcastState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = PodcastStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _visibility = PodcastVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _views = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _comments = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _shares = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike publishedAt, createdAt uses the non-null any adapter and is required at
          // construction.
          17 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          18 -> _likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields are decoded by their own type adapters, which also receive the custom
          // scalar adapters.
          19 -> _styleType = PodcastStyleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // Thirteen fields are asserted with !!: id, channelID, state, status, visibility, views,
      // likeCount, comments, shares, hasAccess, createdAt, likedByMe and styleType. A response
      // that omits, for example, "shares" leaves _shares null, so construction throws
      // NullPointerException instead of returning a partial object; the optional fields simply
      // stay null.
      return cc.frontrow.creator.data.fragment.BasicPodcast(
        id = _id!!,
        channelID = _channelID!!,
        duration = _duration,
        state = _state!!,
        status = _status!!,
        title = _title,
        description = _description,
        publishedAt = _publishedAt,
        visibility = _visibility!!,
        views = _views!!,
        likeCount = _likeCount!!,
        comments = _comments!!,
        shares = _shares!!,
        subscriptionID = _subscriptionID,
        hasAccess = _hasAccess!!,
        url = _url,
        thumbnail = _thumbnail,
        createdAt = _createdAt!!,
        likedByMe = _likedByMe!!,
        styleType = _styleType!!
      )
    }

    /**
     * Only writes names and values and never opens or closes the object, so the caller must frame
     * it. A key is written for every field, whether or not its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cc.frontrow.creator.data.fragment.BasicPodcast) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("state")
      PodcastState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("status")
      PodcastStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("visibility")
      PodcastVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("views")
      IntAdapter.toJson(writer, customScalarAdapters, value.views)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("comments")
      IntAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("shares")
      IntAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("subscriptionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("hasAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("createdAt")
      // Uses the non-null any adapter, matching createdAt's non-null type in the data class.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("likedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
      writer.name("styleType")
      PodcastStyleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.styleType)
    }
  }
}
