/*
 * Wraps an ApolloVideo with the GraphQL __typename it arrived under. equals and hashCode cover
 * both fields, so two wrappers match only when both the type name and the video are equal, and
 * toString prints both.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideo

class Video(val __typename: String,
            val apolloVideo: ApolloVideo) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false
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
        return "Video(" +
                "__typename=$__typename, " +
                ("apolloVideo=${apolloVideo})")
    }
}
