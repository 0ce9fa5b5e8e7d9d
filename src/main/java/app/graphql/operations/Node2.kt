/*
 * Pairs a GraphQL __typename string with a BasicProduct value and compares and hashes both fields.
 * The hash is the typename hash * 31 + the product hash, and toString prints the label Node.
 */
package app.graphql.operations

import app.data.graphql.BasicProduct

class Node2(
    val __typename: String,
    val basicProduct: BasicProduct,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node2) return false

        if (__typename != other.__typename) return false
        if (basicProduct != other.basicProduct) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + basicProduct.hashCode()
        return result
    }

    override fun toString(): String = "Node(__typename=$__typename, basicProduct=$basicProduct)"
}
