/*
 * Defines the VideoLayout GraphQL enum with horizontal and vertical constants, each keeping its
 * raw schema string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class VideoLayout(val rawValue: String) {
    HORIZONTAL("HORIZONTAL"), 
    VERTICAL("VERTICAL"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lets Java read type as a static field.
         */
        @JvmField
        val type: EnumType = EnumType("VideoLayout", listOf("HORIZONTAL", "VERTICAL"))
    }
}
