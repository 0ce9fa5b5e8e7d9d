/*
 * Holds the LivestreamPage query result: the livestream, an upsell that may be null, the products
 * and the player elements for the content.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class LivestreamPageData(
  val livestream: LivestreamFragment2,
  val getUpsellForContent: GetUpsellForContent2?,
  val products: ProductsData,
  val playerElementsForContent: ArrayList<PlayerElement1>
) : Query.Data {

  override fun toString(): String {
    return "Data(livestream=$livestream, getUpsellForContent=$getUpsellForContent, products=$products, playerElementsForContent=$playerElementsForContent)"
  }
}
