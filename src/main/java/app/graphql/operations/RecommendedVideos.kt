/*
 * Groups the RightVideo list and the LeftVideoItem list of a recommendations result; equals,
 * hashCode and toString each take the right list first, then the left.
 */
package app.graphql.operations

/**
 * Holds the two recommendation columns. Order inside each list counts for equality.
 */
class RecommendedVideos(val right: List<RightVideo>,
                        val left: List<LeftVideoItem>){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RecommendedVideos) {
            return  this.right == other.right &&
                    this.left == other.left
        }
        else
            return false
    }

    override fun hashCode(): Int {
        // With two empty lists each list hash is 1, so the result is 31 * 1 + 1 = 32.
        var result = right.hashCode()
        result = 31 * result + left.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendedVideos(" +
                "right=$right, " +
                "left=$left)"
    }
}
