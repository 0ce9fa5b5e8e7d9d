package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// A property to order products by.
enum class ProductOrderField(val rawValue: String) {
    PUBLISHED_AT("PUBLISHED_AT"),

    // A field that represents the date and time in which a product will expire.
    EXPIRED_AT("EXPIRED_AT"),

    // A field that represents the language of a product.
    LANGUAGE("LANGUAGE"),
    CREATED_AT("CREATED_AT"),
    UPDATED_AT("UPDATED_AT"),

    // A field that represents the position of a product in the list of items.
    POSITION("POSITION"),
    /**
     * Catch-all for any raw value not listed here, so a value added to the server enum later still
     * parses; it is never sent back.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the schema values only; UNKNOWN__ is left out because it is client-side.
         */
        val type: EnumType = EnumType(
            "ProductOrderField",
            listOf("PUBLISHED_AT", "EXPIRED_AT", "LANGUAGE", "CREATED_AT", "UPDATED_AT", "POSITION")
        )
        /**
         * Linear match on rawValue, case-sensitive; "published_at" or an empty string gives
         * UNKNOWN__ rather than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): ProductOrderField {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
