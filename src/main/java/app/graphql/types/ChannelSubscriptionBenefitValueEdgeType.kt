/*
 * Builds the ChannelSubscriptionBenefitValueEdge object type once, for compiled selections of a
 * benefit's value edges.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefitValueEdge.
 */
object ChannelSubscriptionBenefitValueEdgeType {
    val channelSubscriptionBenefitValueEdgeType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitValueEdge").build()
}
