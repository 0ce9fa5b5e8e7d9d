/*
 * Keeps a single schema value plus the fallback constant, and the companion holds only the schema
 * descriptor.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Where a piece of content is published as a web extension.
 */
enum class Platform(val rawValue: String) {
    BUILDER_HTML("BUILDER_HTML"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor lists BUILDER_HTML alone, and no string lookup helper is declared beside
         * it.
         */
        val type: EnumType = EnumType("Platform", listOf(
          "BUILDER_HTML"
        ))
    }
}
