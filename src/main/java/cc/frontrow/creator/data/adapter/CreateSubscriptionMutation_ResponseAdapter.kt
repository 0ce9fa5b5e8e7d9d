/*
 * Converts the JSON response of the subscription-creating mutation to and from
 * CreateSubscriptionMutation.Data through Apollo's Adapter interface. Data reads its one field
 * through CreateChannelSubscription wrapped with obj(true), which buffers that JSON object so it
 * can be read twice. The first read picks out __typename, and after rewind the BasicSubscription
 * fragment adapter reads the whole object again. Writing mirrors this: __typename is written first
 * and the fragment adapter then adds its own fields to the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateSubscriptionMutation
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateSubscriptionMutation_ResponseAdapter {
  // Data -> Data
  object Data : Adapter<CreateSubscriptionMutation.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so the cases in
     * fromJson must follow this order.
     */
    val RESPONSE_NAMES = listOf(
      "createChannelSubscription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSubscriptionMutation.Data {
      var _createChannelSubscription: CreateSubscriptionMutation.CreateChannelSubscription? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the JSON object around CreateChannelSubscription's reads
          // and buffers it, which the rewind inside that adapter depends on.
          0 -> _createChannelSubscription = CreateChannelSubscription.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If createChannelSubscription never appeared in the response, !! throws
      // NullPointerException here rather than building a Data with a missing value.
      return CreateSubscriptionMutation.Data(
        createChannelSubscription = _createChannelSubscription!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateSubscriptionMutation.Data
    ) {
      writer.name("createChannelSubscription")
      CreateChannelSubscription.obj(true).toJson(writer, customScalarAdapters, value.createChannelSubscription)
    }
  }

  // Data -> CreateChannelSubscription
  object CreateChannelSubscription : Adapter<CreateSubscriptionMutation.CreateChannelSubscription> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSubscriptionMutation.CreateChannelSubscription {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, the fragment adapter would start at the end of the object already
      // consumed by the loop above and find none of its fields.
      reader.rewind()
      val basicSubscription = BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader, customScalarAdapters)

      return CreateSubscriptionMutation.CreateChannelSubscription(
        __typename = __typename!!,
        basicSubscription = basicSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateSubscriptionMutation.CreateChannelSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters, value.basicSubscription)
    }
  }
}
