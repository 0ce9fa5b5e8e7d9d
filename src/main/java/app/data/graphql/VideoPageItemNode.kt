/*
 * Pairs a __typename with an ApolloVideoPageItem. Its toString is labelled Video, the same label
 * VideoPageItemFragment uses.
 */
package app.data.graphql

data class VideoPageItemNode(
  val __typename: String,
  val apolloVideoPageItem: ApolloVideoPageItem,
) {
  override fun toString() = "Video(__typename=$__typename, apolloVideoPageItem=$apolloVideoPageItem)"
}
