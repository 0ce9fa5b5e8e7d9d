/*
 * Wraps an ApolloVideo with the GraphQL __typename it came with, as used in the right list of
 * RecommendedVideos. Both fields take part in equals and hashCode, so the same video under a
 * different type name is a different value.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideo

class RightVideo(val __typename: String,
                 val apolloVideo: ApolloVideo){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RightVideo) return false
        if (this.__typename != other.__typename) return false
        if (this.apolloVideo != other.apolloVideo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + apolloVideo.hashCode()
        return result
    }

    override fun toString(): String {
        return "Right(" +
                "__typename=$__typename, " +
                "apolloVideo=${apolloVideo})"
    }
}
