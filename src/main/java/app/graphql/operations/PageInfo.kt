/*
 * Page boundaries for cursor pagination: untyped optional start and end cursors, plus flags for
 * further pages in each direction. equals checks the two flags before the cursors, and hashCode
 * folds the same four fields in that order.
 */
package app.graphql.operations

class PageInfo(
    val startCursor: Any?,
    val hasNextPage: Boolean,
    val endCursor: Any?,
    val hasPreviousPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PageInfo) {
            return false
        }
        if (this.hasNextPage != other.hasNextPage) {
            return false
        }
        if (this.hasPreviousPage != other.hasPreviousPage) {
            return false
        }
        if (this.startCursor != other.startCursor) {
            return false
        }
        return this.endCursor == other.endCursor
    }

    override fun hashCode(): Int {
        // When both flags are false and both cursors are null, the steps are (1237 * 31 + 1237) *
        // 31 = 1227104, then * 31 = 38040224, plus 0 for the end cursor.
        var result = (this.hasNextPage.hashCode() * 31 + this.hasPreviousPage.hashCode()) * 31
        result = (result + this.startCursor.hashCode()) * 31
        return result + this.endCursor.hashCode()
    }

    override fun toString(): String {
        return "PageInfo(hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ", endCursor=" + this.endCursor + ")"
    }
}
