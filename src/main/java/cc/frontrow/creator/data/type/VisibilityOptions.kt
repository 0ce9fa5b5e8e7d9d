package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * The visibility of the video
 */
enum class VisibilityOptions(val rawValue: String) {
    /**
     * Ordinals differ from VideoVisibility, so convert between the two by rawValue, not by
     * ordinal.
     */
    DRAFT("DRAFT"), 
    UNLISTED("UNLISTED"), 
    PUBLISHED("PUBLISHED"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("VisibilityOptions", listOf("DRAFT", "UNLISTED", "PUBLISHED"))
    }
}
