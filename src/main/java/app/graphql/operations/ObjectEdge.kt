/*
 * Represents one edge of a paged GraphQL connection: a cursor of any type plus an
 * ActivityNotification node. Equality and hashing fold both fields, and the cursor is compared
 * with its runtime equals.
 */
package app.graphql.operations

class ObjectEdge(val cursor: Any,
                 val node: ActivityNotification) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ObjectEdge) return false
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
