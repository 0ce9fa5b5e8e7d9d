/*
 * Lists the lifecycle states of content as raw strings and keeps UNKNOWN__ apart from the schema
 * values.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentStatus(val rawValue: String) {
    PUBLISHED("PUBLISHED"),
    EXPIRED("EXPIRED"),
    DELETED("DELETED"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * This is the same descriptor the other enums build, written across several lines; it
         * names PUBLISHED, EXPIRED and DELETED only.
         */
        val type: EnumType = EnumType("ContentStatus", listOf(
          "PUBLISHED",
          "EXPIRED",
          "DELETED"
        ))
    }
}
