package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2
import kotlin.collections.listOf

/**
 * Read-only parser; every listed field is required and a missing one throws when the result is
 * built.
 */
abstract class SubscriptionBenefitValueAdapter : Adapter<BasicSubscriptionBenefitValue> {
    companion object {
        /**
         * Index in this list is what selectName returns, so reordering entries breaks the when
         * branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "visibility", "value", "channelsubscriptionID", "channelsubscriptionbenefitID")
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BasicSubscriptionBenefitValue {
            var _id: String? = null
            var _visibility: ChannelSubscriptionBenefitValueVisibility? = null
            var _value: String? = null
            var _channelSubscriptionID: String? = null
            var _channelSubscriptionbenefitID: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
                    // Values not matching any known rawValue become UNKNOWN__ instead of failing,
                    // so new server values still parse.
                    1 -> _visibility = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                        ChannelSubscriptionBenefitValueVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitValueVisibility.UNKNOWN__
                    }
                    2 -> _value = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> _channelSubscriptionID = d_2.a.fromJson(reader, customScalarAdapters)
                    4 -> _channelSubscriptionbenefitID = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BasicSubscriptionBenefitValue(
                id = _id!!,
                visibility = _visibility!!,
                value = _value!!,
                channelSubscriptionID = _channelSubscriptionID!!,
                channelSubscriptionbenefitID = _channelSubscriptionbenefitID!!
            )
        }
    }
}
