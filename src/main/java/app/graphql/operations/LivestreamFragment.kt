/*
 * Pairs a livestream's __typename with its parsed UpsellLivestream fragment data for the upsell
 * query.
 */
package app.graphql.operations

import app.data.graphql.UpsellLivestream

data class LivestreamFragment(
  val typename: String,
  val upsellLivestream: UpsellLivestream,
) {
  override fun toString(): String =
    "Livestream(__typename=$typename, upsellLivestream=$upsellLivestream)"
}
