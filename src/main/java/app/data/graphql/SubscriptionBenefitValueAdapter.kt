/*
 * Parses a subscription benefit value object into BasicSubscriptionBenefitValue through the
 * companion function benefitValueFromJson. All five fields are required: four strings and a
 * visibility enum whose unlisted raw values fall back to UNKNOWN__. Fields may come in any order
 * and are checked for presence only when the result is built.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import kotlin.collections.listOf

abstract class SubscriptionBenefitValueAdapter : Adapter<BasicSubscriptionBenefitValue> {
    companion object {
        /**
         * Index order drives the when branches, so "channelsubscriptionID" is 3 and
         * "channelsubscriptionbenefitID" is 4, spelled in lower case as the response uses them.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "visibility", "value", "channelsubscriptionID", "channelsubscriptionbenefitID")
        fun benefitValueFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicSubscriptionBenefitValue {
            var _id: String? = null
            var _visibility: ChannelSubscriptionBenefitValueVisibility? = null
            var _value: String? = null
            var _channelSubscriptionID: String? = null
            var _channelSubscriptionbenefitID: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A visibility string matching no rawValue becomes UNKNOWN__ rather than an
                    // error.
                    1 -> _visibility = reader.nextString()!!.let { rawValue ->
                        ChannelSubscriptionBenefitValueVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitValueVisibility.UNKNOWN__
                    }
                    2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _channelSubscriptionID = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _channelSubscriptionbenefitID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every field passes through !!, so an object lacking any of the five names, for
            // example one without "value", throws here. The camel-case locals feed the lower-case
            // constructor parameters.
            return BasicSubscriptionBenefitValue(
                id = _id!!,
                visibility = _visibility!!,
                value = _value!!,
                channelsubscriptionID = _channelSubscriptionID!!,
                channelsubscriptionbenefitID = _channelSubscriptionbenefitID!!
            )
        }
    }
}
