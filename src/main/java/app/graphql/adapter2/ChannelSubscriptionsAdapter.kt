package app.graphql.adapter2

import app.graphql.operations.ChannelEdges
import app.graphql.operations.ChannelSubscriptionsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for the channelSubscriptions query, which wraps a ChannelEdges object.
 */
object ChannelSubscriptionsAdapter : Adapter<ChannelSubscriptionsData> {
    val RESPONSE_NAMES: List<String> = listOf("channelSubscriptions")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelSubscriptionsData
    ) {
        writer.I0("channelSubscriptions")
        // The object itself is required, but the edges list inside it may still be null.
        d_2.c(ChannelEdgesAdapter, false).toJson(writer, customScalarAdapters, value.channelSubscriptions)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionsData {
        
        var channelSubscriptions: ChannelEdges? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                // Delegates to ChannelEdgesAdapter, so the nullability of edges is decided there.
                0 -> channelSubscriptions = d_2.c(ChannelEdgesAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing channelSubscriptions key throws when !! is applied to null, even though a null
        // edges list would be accepted.
        return ChannelSubscriptionsData(
            channelSubscriptions = channelSubscriptions!!
        )
    }
}
