/*
 * Builds the ChannelSubscriptionBenefitValue object type once, for compiled selections of benefit
 * values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefitValue.
 */
object ChannelSubscriptionBenefitValueType {
    val channelSubscriptionBenefitValueType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitValue").build()
}
