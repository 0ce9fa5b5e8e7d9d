/*
 * Converts ChannelSubscriptionsData2 to and from JSON by reading or writing its single
 * channelSubscriptions field through SubscriptionEdgesAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ChannelSubscriptionsData2
import app.graphql.operations.SubscriptionEdges
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object ChannelSubscriptionsAdapter2 : Adapter<ChannelSubscriptionsData2> {
    val RESPONSE_NAMES = listOf("channelSubscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionsData2 {
        var channelSubscriptions: SubscriptionEdges? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps the edges adapter so that it opens and closes a whole JSON
                // object without buffering it first.
                0 -> channelSubscriptions = SubscriptionEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if it never appeared, channelSubscriptions stays null and the !!
        // throws.
        return ChannelSubscriptionsData2(channelSubscriptions!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionsData2) {
        writer.name("channelSubscriptions")
        SubscriptionEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.channelSubscriptions)
    }
}
