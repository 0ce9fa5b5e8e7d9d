/*
 * Converts the JSON response of UpdateChannelDataQuery into its Kotlin model and back. Data reads
 * the top-level "channel" object through Channel. Channel reads its own __typename and optional
 * welcomeVideo, then rewinds and lets the BasicChannel fragment adapter read the same object
 * again. WelcomeVideo does the same with the BasicVideo fragment. Each nested object is wrapped
 * with obj(true), which buffers it so that the rewind inside the nested adapter can replay fields
 * already consumed.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateChannelDataQuery
import cc.frontrow.creator.data.fragment.BasicChannelImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateChannelDataQuery_ResponseAdapter {
  object Data : Adapter<UpdateChannelDataQuery.Data> {
    /**
     * Positions in this list are what selectName returns, so the numbers in the when branches must
     * follow this order.
     */
    val RESPONSE_NAMES = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelDataQuery.Data {
      var channel: UpdateChannelDataQuery.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Throws a NullPointerException when "channel" was absent or null, so such a response fails
      // instead of producing Data.
      channel!!
      return UpdateChannelDataQuery.Data(
        channel = channel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelDataQuery.Data) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  object Channel : Adapter<UpdateChannelDataQuery.Channel> {
    val RESPONSE_NAMES = listOf("__typename", "welcomeVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelDataQuery.Channel {
      var __typename: String? = null
      var welcomeVideo: UpdateChannelDataQuery.WelcomeVideo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          // nullable() turns a JSON null into a null welcomeVideo; a present object goes through
          // WelcomeVideo, buffered by obj(true) for that adapter's own rewind.
          1 -> welcomeVideo = WelcomeVideo.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter reads it from its
      // first field, including __typename and welcomeVideo, which it may select as well.
      reader.rewind()
      val basicChannel = BasicChannelImpl_ResponseAdapter.BasicChannel.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment has been read, so a fragment failure surfaces before a
      // missing __typename does.
      __typename!!
      return UpdateChannelDataQuery.Channel(
        __typename = __typename,
        welcomeVideo = welcomeVideo,
        basicChannel = basicChannel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelDataQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("welcomeVideo")
      WelcomeVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.welcomeVideo)
      // No name is written before this call: the fragment adapter writes its fields straight into
      // the same channel object, after welcomeVideo.
      BasicChannelImpl_ResponseAdapter.BasicChannel.toJson(writer, customScalarAdapters, value.basicChannel)
    }
  }

  object WelcomeVideo : Adapter<UpdateChannelDataQuery.WelcomeVideo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelDataQuery.WelcomeVideo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)
      __typename!!
      return UpdateChannelDataQuery.WelcomeVideo(
        __typename = __typename,
        basicVideo = basicVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelDataQuery.WelcomeVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
