/*
 * Pairs the __typename with the livestream page item it wraps.
 */
package app.data.graphql

data class Livestream(
    val __typename: String,
    val apolloLivestreamPageItem: LivestreamPageItem,
)
