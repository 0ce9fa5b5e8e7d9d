/*
 * One connection edge whose cursor is a String and whose node is a ReactionNode. Two edges are
 * equal only when both the cursor text and the node match, and the hash folds the cursor, then the
 * node, by 31.
 */
package app.graphql.operations

class StringEdge(val cursor: String,
                 val node: ReactionNode) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is StringEdge) return false
        if(this.cursor != other.cursor) return false
        if(this.node != other.node) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cursor.hashCode()
        result = 31 * result + node.hashCode()
        return result
    }

    override fun toString(): String {
        return "Edge(" +
                "cursor=$cursor, " +
                ("node=${node})")
    }
}
