/*
 * Pairs a __typename string with an ApolloAudience and treats two instances as equal when both
 * fields match. hashCode follows the 31 times hash of __typename plus hash of apolloAudience
 * scheme, which matches equals, and toString prints the value under the label Audience.
 */
package app.data.graphql

class AudienceHolder(
    val __typename: String,
    val apolloAudience: ApolloAudience
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudienceHolder) return false

        if (__typename != other.__typename) return false
        if (apolloAudience != other.apolloAudience) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + apolloAudience.hashCode()
        return result
    }

    override fun toString(): String {
        return "Audience(__typename=$__typename, apolloAudience=$apolloAudience)"
    }
}
