package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ActivityType(val rawValue: String) {
    MENTION("MENTION"),
    REACTION("REACTION"),
    COMMENT_REPLY("COMMENT_REPLY"),
    ANNOUNCEMENT("ANNOUNCEMENT"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the server's known values. UNKNOWN__ is left out because the
         * client uses it for values it does not recognise.
         */
        val type: EnumType = EnumType("ActivityType", listOf(
          "MENTION",
          "REACTION",
          "COMMENT_REPLY",
          "ANNOUNCEMENT"
        ))
    }
}
