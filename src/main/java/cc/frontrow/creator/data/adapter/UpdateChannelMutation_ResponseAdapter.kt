/*
 * Converts the JSON response of UpdateChannelMutation into its model and back. Data reads the
 * single "updateChannel" field through UpdateChannel, wrapped with obj(true) so that the object is
 * buffered. UpdateChannel reads __typename, rewinds, and passes the same object to the
 * BasicChannel fragment adapter, which reads the fields it needs from the start. On write,
 * __typename is emitted first, and the fragment then adds its own fields to the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateChannelMutation
import cc.frontrow.creator.data.fragment.BasicChannelImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateChannelMutation_ResponseAdapter {
  object Data : Adapter<UpdateChannelMutation.Data> {
    val RESPONSE_NAMES = listOf("updateChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelMutation.Data {
      var updateChannel: UpdateChannelMutation.UpdateChannel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateChannel = UpdateChannel.obj(true).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A missing or null updateChannel throws here, so no Data is built without it.
      updateChannel!!
      return UpdateChannelMutation.Data(
        updateChannel = updateChannel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelMutation.Data) {
      writer.name("updateChannel")
      UpdateChannel.obj(true).toJson(writer, customScalarAdapters, value.updateChannel)
    }
  }

  object UpdateChannel : Adapter<UpdateChannelMutation.UpdateChannel> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelMutation.UpdateChannel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Replays the buffered object from its first field so the fragment adapter sees all of it,
      // not only what follows __typename.
      reader.rewind()
      val basicChannel = BasicChannelImpl_ResponseAdapter.BasicChannel.fromJson(reader, customScalarAdapters)
      // Throws only after the fragment read has succeeded, so a missing __typename is reported
      // last.
      __typename!!
      return UpdateChannelMutation.UpdateChannel(
        __typename = __typename,
        basicChannel = basicChannel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelMutation.UpdateChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the object already holding __typename, with no wrapping
      // name or nested object.
      BasicChannelImpl_ResponseAdapter.BasicChannel.toJson(writer, customScalarAdapters, value.basicChannel)
    }
  }
}
