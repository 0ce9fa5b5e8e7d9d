package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import com.apollographql.apollo3.api.Fragment

/**
 * @property id the id of the basic subscription benefit
 * @property title the title of the basic subscription benefit
 * @property description the description of the basic subscription benefit
 * @property visibility the visibility of the basic subscription benefit
 * @property position the position of the basic subscription benefit
 * @property values the values of the basic subscription benefit
 */
data class BasicSubscriptionBenefit(
  val id: String,
  val title: String,
  val description: String,
  val visibility: ChannelSubscriptionBenefitVisibility,
  val position: Int?,
  val values: Values
) : Fragment.Data {
  /**
   * Edges may be null or contain null entries, and each entry may also hold a null node.
   */
  data class Values(
    val edges: List<Edge?>?
  )

  data class Edge(
    val node: Node?
  )

  /**
   * The node carries its GraphQL type name and the value fragment's fields, both read from the
   * same JSON object.
   */
  data class Node(
    val __typename: String,
    val basicSubscriptionBenefitValue: BasicSubscriptionBenefitValue
  )
}
