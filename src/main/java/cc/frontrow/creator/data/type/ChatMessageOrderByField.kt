/*
 * Names the fields chat messages can be ordered by, each carrying the raw string used on the wire.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChatMessageOrderByField(val rawValue: String) {
    TIMESTAMP("TIMESTAMP"),
    REACTIONS("REACTIONS"),
    REPLIES("REPLIES"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists three schema values; the fourth constant, UNKNOWN__, exists only on the client.
         */
        val type: EnumType = EnumType("ChatMessageOrderByField", listOf("TIMESTAMP", "REACTIONS", "REPLIES"))
    }
}
