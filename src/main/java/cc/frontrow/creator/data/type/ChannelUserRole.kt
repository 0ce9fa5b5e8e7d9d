/*
 * Lists the roles a user can hold in a channel, keyed by the exact string the server sends.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelUserRole(val rawValue: String) {
    OWNER("OWNER"),
    ADMIN("ADMIN"),
    MODERATOR("MODERATOR"),
    MEMBER("MEMBER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Every constant except UNKNOWN__ appears here, in declaration order.
         */
        val type: EnumType = EnumType("ChannelUserRole", listOf("OWNER", "ADMIN", "MODERATOR", "MEMBER"))

        /**
         * "OWNER" matches on the first comparison; an unlisted role such as "GUEST" checks all
         * five constants and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChannelUserRole {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
