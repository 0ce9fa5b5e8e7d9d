/*
 * Pairs a GraphQL __typename with the channel's BasicChannel fields; toString labels it Channel.
 */
package app.graphql.operations

import app.data.graphql.BasicChannel

data class ChannelBasicData(
    val __typename: String,
    val basicChannel: BasicChannel,
) {
    override fun toString(): String = "Channel(__typename=$__typename, basicChannel=$basicChannel)"
}
