/*
 * Builds the ChannelSubscriptionBenefitValueConnection object type once, for compiled selections
 * of a benefit's values connection.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefitValueConnection.
 */
object ChannelSubscriptionBenefitValueConnectionType {
    val channelSubscriptionBenefitValueConnectionType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitValueConnection").build()
}
