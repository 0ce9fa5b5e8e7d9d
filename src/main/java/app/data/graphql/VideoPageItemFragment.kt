/*
 * Pairs a __typename with an ApolloVideoPageItem. Its toString is labelled Video.
 */
package app.data.graphql

data class VideoPageItemFragment(
    val __typename: String,
    val apolloVideoPageItem: ApolloVideoPageItem,
) {
    override fun toString() = "Video(__typename=$__typename, apolloVideoPageItem=$apolloVideoPageItem)"
}
