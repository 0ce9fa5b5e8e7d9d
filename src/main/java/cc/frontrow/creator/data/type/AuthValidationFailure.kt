package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class AuthValidationFailure(val rawValue: String) {
    AGE_REQUIREMENT_NOT_MET("AGE_REQUIREMENT_NOT_MET"),
    INVALID_BIRTHDAY_FORMAT("INVALID_BIRTHDAY_FORMAT"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only the two failures the server defines appear here. Any other failure string the
         * server sends maps to UNKNOWN__ and is not an error.
         */
        val type: EnumType = EnumType("AuthValidationFailure", listOf(
          "AGE_REQUIREMENT_NOT_MET",
          "INVALID_BIRTHDAY_FORMAT"
        ))
    }
}
