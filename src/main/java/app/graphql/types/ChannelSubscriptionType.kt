/*
 * Builds the ChannelSubscription object type once and exposes it under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscription.
 */
object ChannelSubscriptionType {
    /**
     * Both property names refer to this single instance.
     */
    val type: ObjectType = ObjectType.Builder("ChannelSubscription").build()

    // The same type under the name some selection sets use.
    val channelSubscriptionType: ObjectType = type
}
