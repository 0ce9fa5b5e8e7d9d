/*
 * Builds the ChannelSubscriptionBenefit object type once, for the compiled selections that select
 * benefits.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefit.
 */
object ChannelSubscriptionBenefitType {
    val channelSubscriptionBenefitType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefit").build()
}
