/*
 * Pairs a chat message with an ID, a timestamp string and its list of reactions. Value equality
 * covers all four fields, so a change in any reaction count makes the node unequal to its earlier
 * copy.
 */
package app.graphql.operations

class ReactionNode(
    val id: String,
    val timestamp: String,
    val reactions: List<Reaction>,
    val data: ChatMessage
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReactionNode) {
            return false
        }
        // reactions compares as an ordered list, so the same reactions in another order are
        // unequal.
        return this.id == other.id && this.timestamp == other.timestamp && this.reactions == other.reactions && this.data == other.data
    }

    override fun hashCode(): Int {
        var result = (this.id.hashCode() * 31 + this.timestamp.hashCode()) * 31
        result = (this.reactions.hashCode() + result) * 31
        return this.data.hashCode() + result
    }

    override fun toString(): String {
        return "Node(id=" + this.id + ", timestamp=" + this.timestamp + ", reactions=" + this.reactions + ", data=" + this.data + ")"
    }
}
