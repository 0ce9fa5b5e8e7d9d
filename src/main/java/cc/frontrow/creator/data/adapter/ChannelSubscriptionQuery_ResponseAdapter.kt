/*
 * Converts the channel subscription query response between JSON and model types. Data requires a
 * channelSubscription field, which it reads through a buffered object adapter. ChannelSubscription
 * reads __typename, rewinds that buffered object and hands it to the BasicSubscription fragment
 * adapter, which reads its own fields from the same object. toJson goes the other way, writing
 * __typename followed by the fragment's fields as one flat object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChannelSubscriptionQuery
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionQuery_ResponseAdapter {
  object Data : Adapter<ChannelSubscriptionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channelSubscription")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionQuery.Data {
      var _channelSubscription: ChannelSubscriptionQuery.ChannelSubscription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the nested object, and the rewind in ChannelSubscription.fromJson
          // depends on that buffering.
          0 -> _channelSubscription = Adapters._obj(ChannelSubscription, true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing channelSubscription makes the !! throw a NullPointerException instead of
      // returning partial data.
      return ChannelSubscriptionQuery.Data(
        channelSubscription = _channelSubscription!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionQuery.Data
    ) {
      writer.name("channelSubscription")
      Adapters._obj(ChannelSubscription, true).toJson(writer, customScalarAdapters,
          value.channelSubscription)
    }
  }

  object ChannelSubscription : Adapter<ChannelSubscriptionQuery.ChannelSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionQuery.ChannelSubscription {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the other fields are left for the fragment
          // adapter, which reads them after the rewind.
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _basicSubscription: BasicSubscription =
          BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader,
          customScalarAdapters)
      return ChannelSubscriptionQuery.ChannelSubscription(
        __typename = _typename!!,
        basicSubscription = _basicSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionQuery.ChannelSubscription
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the object the caller already opened, directly after __typename.
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters,
          value.basicSubscription)
    }
  }
}
