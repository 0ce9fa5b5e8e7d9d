/*
 * Immutable pagination marker that pairs a has-next-page flag with an optional end cursor, with
 * value equality over both.
 */
package app.graphql.operations

class CursorPageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CursorPageInfo) {
            return false
        }
        if (this.hasNextPage != other.hasNextPage) {
            return false
        }
        return this.endCursor == other.endCursor
    }

    override fun hashCode(): Int {
        // A null endCursor hashes to 0, and true hashes to 1231, so CursorPageInfo(true, null)
        // gives 1231 * 31 = 38161.
        return this.endCursor.hashCode() + (this.hasNextPage.hashCode() * 31)
    }

    override fun toString(): String {
        return "PageInfo(hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + ")"
    }
}
