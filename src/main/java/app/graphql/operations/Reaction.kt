/*
 * Summary of one reaction: the reaction string, how many times it was given, and an optional ID
 * for the current user's own reaction. Equality and hash cover all three fields.
 */
package app.graphql.operations

class Reaction(
    val reaction: String,
    val count: Int,
    val myReactionID: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Reaction) {
            return false
        }
        if (this.reaction != other.reaction) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return this.myReactionID == other.myReactionID
    }

    override fun hashCode(): Int {
        // A null myReactionID adds 0, so in that case only reaction and count shape the hash.
        return (this.reaction.hashCode() * 31 + this.count.hashCode()) * 31 + this.myReactionID.hashCode()
    }

    override fun toString(): String {
        return "Reaction(reaction=" + this.reaction + ", count=" + this.count + ", myReactionID=" + this.myReactionID + ")"
    }
}
