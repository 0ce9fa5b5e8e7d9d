/*
 * Reads the object carrying "channelSubscriptionBenefits" into ChannelSubscriptionData, handing
 * the nested object to ChannelBenefitEdgesAdapter, which in turn reads its edges through
 * NodeAdapter3.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelSubscriptionData
import app.graphql.operations.PageEdges2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChannelSubscriptionBenefitsAdapter : Adapter<ChannelSubscriptionData> {
    val RESPONSE_NAMES = listOf("channelSubscriptionBenefits")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChannelSubscriptionData {
        var channelSubscriptionBenefits: PageEdges2? = null
        // selectName yields 0 for the known field and -1 once the object has no more fields, which
        // ends the loop; other names are skipped by the reader.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> channelSubscriptionBenefits =
                    ChannelBenefitEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: if it is absent, !! throws NullPointerException, and a JSON null
        // fails earlier because the chain has no nullable().
        return ChannelSubscriptionData(channelSubscriptionBenefits!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelSubscriptionData,
    ) {
        writer.name("channelSubscriptionBenefits")
        ChannelBenefitEdgesAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.channelSubscriptionBenefits)
    }
}
