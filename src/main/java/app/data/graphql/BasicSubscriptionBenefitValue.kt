/*
 * Fragment result for one subscription benefit value: its id, visibility, text value and the IDs
 * of its subscription and benefit.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility

public data class BasicSubscriptionBenefitValue(
    public val id: kotlin.String,
    public val visibility: ChannelSubscriptionBenefitValueVisibility,
    public val `value`: kotlin.String,
    public val channelsubscriptionID: kotlin.String,
    public val channelsubscriptionbenefitID: kotlin.String,
) : com.apollographql.apollo3.api.Fragment.Data
