/*
 * Converts the channel query response between JSON and the ChannelQuery models. Data holds a
 * single required channel, and Channel combines the __typename field with the BasicChannel
 * fragment. Data reads the channel through a buffered object adapter, so Channel.fromJson can
 * rewind and read the same object again for the fragment's fields. Writing mirrors this by
 * emitting __typename and then the fragment's fields into one object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChannelQuery
import cc.frontrow.creator.data.fragment.BasicChannel
import cc.frontrow.creator.data.fragment.BasicChannelImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChannelQuery_ResponseAdapter {
  public object Channel : Adapter<ChannelQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelQuery.Channel {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works because Data reads this object with _obj(Channel, true), which buffers
      // it; the fragment adapter then rereads the whole object from its start.
      reader.rewind()
      val _basicChannel: BasicChannel =
          BasicChannelImpl_ResponseAdapter.BasicChannel.fromJson(reader, customScalarAdapters)
      return ChannelQuery.Channel(
        __typename = _typename!!,
        basicChannel = _basicChannel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelQuery.Channel
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, without opening a new one.
      BasicChannelImpl_ResponseAdapter.BasicChannel.toJson(writer, customScalarAdapters,
          value.basicChannel)
    }
  }

  public object Data : Adapter<ChannelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("channel")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelQuery.Data {
      var _channel: ChannelQuery.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A response without channel leaves _channel null, and the !! below then throws.
          0 -> _channel = Adapters._obj(Channel, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelQuery.Data(
        channel = _channel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelQuery.Data
    ) {
      writer.name("channel")
      Adapters._obj(Channel, true).toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
