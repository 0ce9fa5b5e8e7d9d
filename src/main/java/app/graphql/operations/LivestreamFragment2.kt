/*
 * Pairs an object's __typename with its ApolloLivestream fragment data; toString labels it
 * Livestream.
 */
package app.graphql.operations

import app.data.graphql.ApolloLivestream

data class LivestreamFragment2(
  val __typename: String,
  val apolloLivestream: ApolloLivestream,
) {
  override fun toString() = "Livestream(__typename=$__typename, apolloLivestream=$apolloLivestream)"
}
