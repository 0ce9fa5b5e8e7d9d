package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only COMPLETE and INCOMPLETE are concrete states. UNKNOWN__ covers any other value the server
 * sends and should not be read as either of them.
 */
enum class PaymentAccountAccountSetup(val rawValue: String) {
    COMPLETE(rawValue = "COMPLETE"),
    INCOMPLETE(rawValue = "INCOMPLETE"),

    /**
     * An enum value added in the server that you're using isn't recognized by your
     * app because it hasn't been updated yet
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    /**
     * Lists the two concrete raw values and leaves out "UNKNOWN__". Any new setup state must be
     * added here as well as to the enum.
     */
    companion object {
        /**
         * GraphQL enum type with the known raw values
         */
        val type: EnumType = EnumType("PaymentAccountAccountSetup", listOf("COMPLETE", "INCOMPLETE"))
    }
}
