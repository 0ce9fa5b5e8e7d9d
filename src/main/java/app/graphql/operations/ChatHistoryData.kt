/*
 * Holds the decoded result of a chat-history query: an optional list of report reasons plus the
 * message history, with value equality over both fields.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class ChatHistoryData(val reportReasons: List<String?>?,
                      val chatMessageHistory: ChatMessageHistory
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatHistoryData) return false
        if (this.reportReasons != other.reportReasons) return false
        if (this.chatMessageHistory != other.chatMessageHistory) return false
        return true
    }

    override fun hashCode(): Int {
        // A null reportReasons adds 0 before the 31-multiplier fold, and equals compares it with
        // !=, so two results that both lack reasons count as equal.
        var result = reportReasons?.hashCode() ?: 0
        result = 31 * result + chatMessageHistory.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(" +
                "reportReasons=$reportReasons, " +
                "chatMessageHistory=${chatMessageHistory})"
    }
}
