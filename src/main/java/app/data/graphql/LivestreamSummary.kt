/*
 * Pairs a LivestreamPageItem with the GraphQL __typename it arrived with, and gives the pair value
 * equality over both fields.
 */
package app.data.graphql

class LivestreamSummary(val __typename: String, val apolloLivestreamPageItem: LivestreamPageItem) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamSummary) return false

        if (__typename != other.__typename) return false
        if (apolloLivestreamPageItem != other.apolloLivestreamPageItem) return false

        return true
    }

    /**
     * Both hashes are combined with the multiplier 31, so objects that equals treats as the same
     * always share a hash code.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + apolloLivestreamPageItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "Livestream(__typename=${__typename}, apolloLivestreamPageItem=$apolloLivestreamPageItem)"
    }
}
