/*
 * Holds a GraphQL __typename together with an ApolloAudience and compares by value: equals checks
 * both fields, and hashCode combines them in the same way so equal objects hash alike. toString
 * labels the value Audience.
 */
package app.data.graphql

class AudienceData(
    val __typename: String,
    val apolloAudience: ApolloAudience
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudienceData) return false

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
