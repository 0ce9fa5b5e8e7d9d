/*
 * Maps the data of a channel subscriptions operation to and from JSON; that data is a single
 * required channelSubscriptions object. Both directions pass the nested object to
 * ChannelEdgesAdapter wrapped by obj(false), which opens and closes the JSON object around it
 * without buffering.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelEdges
import app.graphql.operations.ChannelSubscriptionsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChannelSubscriptionsAdapter : Adapter<ChannelSubscriptionsData> {
    val RESPONSE_NAMES: List<String> = listOf("channelSubscriptions")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelSubscriptionsData
    ) {
        writer.name("channelSubscriptions")
        // There is no nullable() wrapper, so this field is treated as present and non-null in both
        // directions.
        ChannelEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.channelSubscriptions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionsData {
        
        var channelSubscriptions: ChannelEdges? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> channelSubscriptions = ChannelEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // channelSubscriptions!! throws a NullPointerException when the name never appeared in the
        // object.
        return ChannelSubscriptionsData(
            channelSubscriptions = channelSubscriptions!!
        )
    }
}
