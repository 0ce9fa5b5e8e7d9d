package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import com.apollographql.apollo3.api.Fragment

/**
 * @property id the id of the basic subscription benefit value
 * @property visibility the visibility of the basic subscription benefit value
 * @property value the value of the basic subscription benefit value
 * @property channelsubscriptionID the channel subscription ID of the basic subscription benefit value
 * @property channelsubscriptionbenefitID the channel subscription benefit ID of the basic subscription benefit value
 */
data class BasicSubscriptionBenefitValue(
  val id: String,
  val visibility: ChannelSubscriptionBenefitValueVisibility,
  val `value`: String,
  val channelsubscriptionID: String,
  val channelsubscriptionbenefitID: String
) : Fragment.Data
