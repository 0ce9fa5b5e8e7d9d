/*
 * Defines the VideoStyleType GraphQL enum as featured, vertical or horizontal, with raw strings
 * kept.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class VideoStyleType(val rawValue: String) {
    FEATURED("FEATURED"), 
    VERTICAL("VERTICAL"), 
    HORIZONTAL("HORIZONTAL"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VideoStyleType", listOf("FEATURED", "VERTICAL", "HORIZONTAL"))
    }
}
