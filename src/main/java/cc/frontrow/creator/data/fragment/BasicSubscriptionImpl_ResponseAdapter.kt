/*
 * Maps the BasicSubscription fragment, including its optional nested video, between Apollo JSON
 * and Kotlin. The outer adapter reads nine keys, requires all of them except video, and hands the
 * video object to the Video adapter wrapped as buffered and nullable. Video reads __typename,
 * rewinds the buffered object and reads it again through the BasicVideo fragment adapter, so both
 * results come from the same JSON fields. On output, Video writes __typename followed by the
 * BasicVideo fields into one flat object.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import cc.frontrow.creator.data.type.adapter.ChannelSubscriptionVisibility_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BasicSubscriptionImpl_ResponseAdapter {
  public object BasicSubscription : Adapter<cc.frontrow.creator.data.fragment.BasicSubscription> {
    /**
     * List positions match the when branches below, from 0 for id through 8 for visibility.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "video", "level",
        "price", "primaryActionTitle", "color", "visibility")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscription {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var video: cc.frontrow.creator.data.fragment.BasicSubscription.Video? = null
      var level: Int? = null
      var price: Int? = null
      var primaryActionTitle: String? = null
      var color: String? = null
      var visibility: ChannelSubscriptionVisibility? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole video object so that Video.fromJson can rewind it, and
          // nullable() turns a JSON null into a null video without calling Video at all.
          3 -> video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> primaryActionTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
          8 ->
              visibility = ChannelSubscriptionVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // video is the only field passed without !!, so a missing or null video is allowed, while
      // any other missing key throws NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicSubscription(
        id = id!!,
        title = title!!,
        description = description!!,
        video = video,
        level = level!!,
        price = price!!,
        primaryActionTitle = primaryActionTitle!!,
        color = color!!,
        visibility = visibility!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicSubscription
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("video")
      // The same obj(true).nullable() wrapper writes null for a null video, or otherwise opens and
      // closes the object around Video.toJson.
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("level")
      IntAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("price")
      IntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("primaryActionTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryActionTitle)
      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("visibility")
      ChannelSubscriptionVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }

  public object Video : Adapter<cc.frontrow.creator.data.fragment.BasicSubscription.Video> {
    /**
     * Only __typename is read directly; the other video fields belong to BasicVideo and reach it
     * through the rewind in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscription.Video {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this object, which works because the parent read
      // it through obj(true); BasicVideo then parses the same keys from the beginning.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader,
          customScalarAdapters)

      // __typename is required and throws NullPointerException if the first pass did not find it.
      return cc.frontrow.creator.data.fragment.BasicSubscription.Video(
        __typename = __typename!!,
        basicVideo = basicVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicSubscription.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // BasicVideo's fields are written into the same object after __typename, so the output is
      // one flat object with the same shape that fromJson rewinds over.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters,
          value.basicVideo)
    }
  }
}
