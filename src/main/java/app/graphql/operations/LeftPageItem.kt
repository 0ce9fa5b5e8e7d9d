/*
 * One entry of the left list in RecommendedLivestreams, pairing __typename with livestream
 * page-item fragment data.
 */
package app.graphql.operations

import app.data.graphql.LivestreamPageItem

data class LeftPageItem(
  val __typename: String,
  val apolloLivestreamPageItem: LivestreamPageItem
) {
  override fun toString(): String =
      "Left(__typename=$__typename, apolloLivestreamPageItem=$apolloLivestreamPageItem)"
}
