/*
 * Wraps a video page item together with its GraphQL type name. Equality and hash use both fields,
 * so the same item under a different __typename compares unequal.
 */
package app.graphql.operations

import app.data.graphql.ApolloVideoPageItem

class LeftVideoItem2(
    val __typename: String,
    val apolloVideoPageItem: ApolloVideoPageItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeftVideoItem2) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        return this.apolloVideoPageItem == other.apolloVideoPageItem
    }

    override fun hashCode(): Int {
        // The type-name hash times 31, plus the item hash, which matches the two fields that
        // equals checks.
        return this.apolloVideoPageItem.hashCode() + (this.__typename.hashCode() * 31)
    }

    override fun toString(): String {
        return "Left(__typename=" + this.__typename + ", apolloVideoPageItem=" + this.apolloVideoPageItem + ")"
    }
}
