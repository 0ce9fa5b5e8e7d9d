/*
 * Couples a GraphQL type name with basic page info; two instances are equal, and hash alike,
 * exactly when both fields are equal, so they behave consistently as map keys or set members.
 */
package app.data.graphql

class PageInfoNode(
    val __typename: String,
    val basicPageInfo: BasicPageInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfoNode) return false

        if (__typename != other.__typename) return false
        if (basicPageInfo != other.basicPageInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + basicPageInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PageInfo(__typename=$__typename, basicPageInfo=$basicPageInfo)"
    }
}
