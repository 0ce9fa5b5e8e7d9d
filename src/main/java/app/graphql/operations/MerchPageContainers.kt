/*
 * Wraps the merch page container connection together with its GraphQL __typename, and compares,
 * hashes and prints instances by those two fields; MerchPageContainersData holds one of these as
 * its merchPageContainers value.
 */
package app.graphql.operations

import app.data.graphql.BasicPageContainerUnionConnection

class MerchPageContainers(
    val typename: String,
    val pageContainerUnionConnection: BasicPageContainerUnionConnection
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchPageContainers) return false
        if (typename != other.typename) return false
        if (pageContainerUnionConnection != other.pageContainerUnionConnection) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Uses the same fields as equals in the same order, so equal instances always hash alike.
        result = 31 * result + pageContainerUnionConnection.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchPageContainers(__typename=$typename, basicPageContainerUnionConnection=$pageContainerUnionConnection)"
    }
}
