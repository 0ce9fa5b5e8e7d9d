/*
 * Query result data that holds one channel together with its list of sign-in providers.
 */
package app.graphql.operations

data class ChannelData(
    val channel: ChannelBasicData,
    val channelAuthProviders: List<ChannelAuthProvider>,
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(channel=$channel, channelAuthProviders=$channelAuthProviders)"
}
