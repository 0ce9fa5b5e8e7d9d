package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class BirthdayConfirmationType(val rawValue: String) {
    CHECKBOX("CHECKBOX"),
    DATE("DATE"),
    DATE_STRICT("DATE_STRICT"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list mirrors the server's values in order and leaves out UNKNOWN__, which the client
         * uses when a new confirmation type arrives.
         */
        val type: EnumType = EnumType("BirthdayConfirmationType", listOf(
          "CHECKBOX",
          "DATE",
          "DATE_STRICT"
        ))
    }
}
