/*
 * Holds a node's GraphQL __typename together with its ContentTier, and bases equality, hash code
 * and text form on both fields.
 */
package app.graphql.operations

import app.data.graphql.ContentTier

class Node(
    val __typename: String,
    val contentTier: ContentTier
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false
        if (__typename != other.__typename) return false
        if (contentTier != other.contentTier) return false

        return true
    }

    /**
     * Starts from the __typename hash and then multiplies by 31 and adds the contentTier hash, so
     * both fields affect the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = __typename.hashCode()
        result = 31 * result + contentTier.hashCode()
        return result
    }

    override fun toString(): kotlin.String = "Node(__typename=$__typename, contentTier=$contentTier)"
}
