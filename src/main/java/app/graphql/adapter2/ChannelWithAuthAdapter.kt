/*
 * Reads and writes ChannelData, which pairs a channel with its list of auth providers. The channel
 * goes through ChannelAdapter2, and each list element goes through AuthProviderAdapter. Both keys
 * must be present, or fromJson throws at the !! checks.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelAuthProvider
import app.graphql.operations.ChannelBasicData
import app.graphql.operations.ChannelData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ChannelWithAuthAdapter : Adapter<ChannelData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelData {
        var channel: ChannelBasicData? = null
        var channelAuthProviders: List<ChannelAuthProvider>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the channel object, which ChannelAdapter2.fromJson needs
                // because it rewinds the reader for its second pass.
                0 -> channel = ChannelAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                // Both the list and its elements are non-nullable. An empty array yields an empty
                // list.
                1 -> channelAuthProviders = AuthProviderAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChannelData(
                channel = channel!!,
                channelAuthProviders = channelAuthProviders!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelData) {
        writer.name("channel")
        ChannelAdapter2.obj(true).toJson(writer, customScalarAdapters, value.channel)
        writer.name("channelAuthProviders")
        AuthProviderAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.channelAuthProviders)
    }

    private val RESPONSE_NAMES = listOf("channel", "channelAuthProviders")
}
