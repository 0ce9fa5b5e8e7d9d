/*
 * Builds the ChannelSubscriptionBenefitConnection object type once, so compiled selections of the
 * benefits connection can refer to it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ChannelSubscriptionBenefitConnection.
 */
object ChannelSubscriptionBenefitConnectionType {
    val channelSubscriptionBenefitConnectionType: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitConnection").build()
}
