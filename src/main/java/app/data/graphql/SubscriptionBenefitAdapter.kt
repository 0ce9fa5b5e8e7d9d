package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj

/**
 * Only fromJson is provided; instances are never created, and the companion functions serve as the
 * adapter.
 */
abstract class SubscriptionBenefitAdapter() : Adapter<BasicSubscriptionBenefit> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("id", "title", "description", "visibility", "position", "values")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicSubscriptionBenefit {
            var id: String? = null
            var title: String? = null
            var description: String? = null
            var visibility: ChannelSubscriptionBenefitVisibility? = null
            var position: Int? = null
            var values: BenefitValue? = null

            loop@ while (true) {
                // Branch numbers are positions in RESPONSE_NAMES; reordering that list silently
                // assigns fields to the wrong variables.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        val rawValue = reader.nextString()!!
                        // Values this client does not know map to UNKNOWN__
                        visibility = ChannelSubscriptionBenefitVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitVisibility.UNKNOWN__
                    }
                    // position is the only optional field; every other field is asserted non-null
                    // when the result is built.
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> values = BenefitValue2Adapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing id, title, description, visibility or values makes the !! throw, so a
            // partial object is never returned.
            return BasicSubscriptionBenefit(
                    id = id!!,
                    title = title!!,
                    description = description!!,
                    visibility = visibility!!,
                    position = position,
                    values = values!!
            )
        }
    }
}
