package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class AuthProviderType(val rawValue: String) {
    GOOGLE("GOOGLE"),
    APPLE("APPLE"),
    FACEBOOK("FACEBOOK"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list because the server never sends it. The client uses it
         * when a provider is not recognised.
         */
        val type: EnumType = EnumType("AuthProviderType", listOf(
          "GOOGLE",
          "APPLE",
          "FACEBOOK"
        ))
    }
}
