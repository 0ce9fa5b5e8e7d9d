package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Statuses categorizing the publication process of videos.
 */
enum class VideoVisibility(val rawValue: String) {
    /**
     * Same three values as VisibilityOptions but declared in a different order, so ordinals differ
     * between the two enums.
     */
    UNLISTED("UNLISTED"), 
    DRAFT("DRAFT"), 
    PUBLISHED("PUBLISHED"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("VideoVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))
    }
}
