/*
 * Pairs a GraphQL __typename string with the PlayableItem it carries.
 */
package app.data.graphql

data class Playable(
  val __typename: String,
  val apolloPlayableItem: PlayableItem
)
