/*
 * Models one chat message from a GraphQL response, with its author, text, edit time, reply count,
 * reference, mentions, flag and reports, and gives it value equality over all eight fields.
 */
package app.graphql.operations

class ChatMessage(
        val user: User?,
        val value: String,
        val editedAt: String?,
        val replyCount: Int?,
        val messageRef: String?,
        val mentionedUsers: List<MentionedUser?>,
        val flagged: Boolean?,
        val reportedMessages: List<ReportedMessage?>?
){
    /**
     * Two messages are equal only when all eight fields match by ==; the list fields compare
     * element by element in order, so the same mentions listed in another order make the messages
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ChatMessage){
            return this.user == other.user &&
                    this.value == other.value &&
                    this.editedAt == other.editedAt &&
                    this.replyCount == other.replyCount &&
                    this.messageRef == other.messageRef &&
                    this.mentionedUsers == other.mentionedUsers &&
                    this.flagged == other.flagged &&
                    this.reportedMessages == other.reportedMessages
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The nullable fields use Kotlin's null-safe hashCode extension, which gives 0 for null,
        // so a message with no user still hashes without error.
        var result = user.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + editedAt.hashCode()
        result = 31 * result + replyCount.hashCode()
        result = 31 * result + messageRef.hashCode()
        result = 31 * result + mentionedUsers.hashCode()
        result = 31 * result + flagged.hashCode()
        result = 31 * result + reportedMessages.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data1(" +
                "user=${user}, " +
                "value=${value}, " +
                "editedAt=${editedAt}, " +
                "replyCount=$replyCount, " +
                "messageRef=$messageRef, " +
                "mentionedUsers=$mentionedUsers, " +
                ("flagged=$flagged, " + "reportedMessages=${reportedMessages})")
    }
}
