/*
 * Pairs a __typename with ApolloVideo fields; toString labels the pair Video.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideo

data class VideoNode(
    val __typename: String,
    val apolloVideo: ApolloVideo,
) {
    override fun toString(): String = "Video(__typename=$__typename, apolloVideo=$apolloVideo)"
}
