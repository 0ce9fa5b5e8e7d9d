/*
 * Converts the BasicSubscriptionBenefitValue fragment between Apollo's streaming JSON and its
 * Kotlin data class. fromJson collects the five fields in whatever order the reader yields them,
 * passing visibility to the enum adapter and the rest to StringAdapter, then builds the object
 * with every field required. toJson writes the same five names in fixed order as bare name/value
 * pairs and leaves opening and closing the JSON object to the caller.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import cc.frontrow.creator.data.type.adapter.ChannelSubscriptionBenefitValueVisibility_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicSubscriptionBenefitValueImpl_ResponseAdapter {
  public object BasicSubscriptionBenefitValue :
      Adapter<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitValue> {
    /**
     * Each name's position in this list is the case number matched in fromJson, so reordering or
     * inserting a name means renumbering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "visibility", "value",
        "channelsubscriptionID", "channelsubscriptionbenefitID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitValue {
      var id: String? = null
      var visibility: ChannelSubscriptionBenefitValueVisibility? = null
      var value: String? = null
      var channelsubscriptionID: String? = null
      var channelsubscriptionbenefitID: String? = null

      // selectName yields the index of the next key found in RESPONSE_NAMES and any other result
      // breaks the loop, so keys may arrive in any order; if a key repeats, its variable is simply
      // reassigned and the last value read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              visibility = ChannelSubscriptionBenefitValueVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelsubscriptionID = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> channelsubscriptionbenefitID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is non-null here: a key absent from the JSON leaves its variable null, and the
      // !! then throws NullPointerException instead of returning a partial object.
      return cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitValue(
        id = id!!,
        visibility = visibility!!,
        value = value!!,
        channelsubscriptionID = channelsubscriptionID!!,
        channelsubscriptionbenefitID = channelsubscriptionbenefitID!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitValue
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("visibility")
      ChannelSubscriptionBenefitValueVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("channelsubscriptionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelsubscriptionID)
      writer.name("channelsubscriptionbenefitID")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.channelsubscriptionbenefitID)
    }
  }
}
