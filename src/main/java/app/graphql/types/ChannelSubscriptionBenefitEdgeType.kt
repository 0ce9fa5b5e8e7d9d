/*
 * Builds the ChannelSubscriptionBenefitEdge object type once, so compiled selections can refer to
 * it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefitEdge.
 */
object ChannelSubscriptionBenefitEdgeType {
    val channelSubscriptionBenefitEdgeType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitEdge").build()
}
