package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue matches the server's GraphQL name exactly; UNKNOWN__ covers names this client does
 * not know.
 */
enum class BenefitKind(val rawValue: String) {
    Inherited("Inherited"),
    Active("Active"),
    Inactive("Inactive"),
    /**
     * Stands for a value received from the server that the client does not support yet.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists only the server values, so UNKNOWN__ is left out of the schema type.
         */
        val type: EnumType = EnumType(
            "BenefitKind",
            listOf("Inherited", "Active", "Inactive")
        )
    }
}
