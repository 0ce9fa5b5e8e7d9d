package app.graphql.operations

/**
 * A user mentioned in a message. Two mentions are equal only when both userId and username match.
 */
class MentionedUser(val userId: String,
                    val username: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionedUser) return false
        if (this.userId != other.userId) return false
        if (this.username != other.username) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // With userId hashed first, the same user under a changed username gets a different hash.
        result = 31 * result + username.hashCode()
        return result
    }

    override fun toString(): String {
        return "MentionedUser(" +
                "userId=$userId, " +
                ("username=${username})")
    }
}
