package app.graphql.operations

data class PageInfo2(
    val endCursor: Any?,
    val hasNextPage: Boolean
) {

    // hasNextPage comes first in the hash and the text form
    override fun hashCode(): Int {
        return 31 * hasNextPage.hashCode() + (endCursor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
    }
}
