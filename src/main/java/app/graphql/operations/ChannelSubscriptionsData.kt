/*
 * Holds the data of a query whose only result is a channelSubscriptions value, and bases equality,
 * hash code and text form on that one field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class ChannelSubscriptionsData(
    val channelSubscriptions: ChannelEdges
) : Query.Data {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelSubscriptionsData) return false
        if (channelSubscriptions != other.channelSubscriptions) return false

        return true
    }

    override fun hashCode(): kotlin.Int = channelSubscriptions.hashCode()

    /**
     * The text form begins with "Data" rather than the class name.
     */
    override fun toString(): kotlin.String = "Data(channelSubscriptions=$channelSubscriptions)"
}
