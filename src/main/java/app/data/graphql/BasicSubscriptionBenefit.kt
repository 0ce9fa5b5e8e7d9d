/*
 * Fragment data for one subscription benefit, with an optional position and its values held in an
 * EdgesWrapper.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import com.apollographql.apollo3.api.Fragment

data class BasicSubscriptionBenefit (
    val id: String,
    val title: String,
    val description: String,
    val visibility: ChannelSubscriptionBenefitVisibility,
    val position: Int?,
    val values: EdgesWrapper
): Fragment.Data
