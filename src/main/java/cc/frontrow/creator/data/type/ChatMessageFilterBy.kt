/*
 * Names the filters a chat message query can apply; the companion declares only the schema
 * descriptor and no string lookup helper.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChatMessageFilterBy(val rawValue: String) {
    ALL("ALL"),
    FLAGGED("FLAGGED"),
    REPORTED("REPORTED"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out because it is not a schema value.
         */
        val type: EnumType = EnumType("ChatMessageFilterBy", listOf("ALL", "FLAGGED", "REPORTED"))
    }
}
