package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * The current state of the video.
 */
enum class VideoState(val rawValue: String) {
    /**
     * UNKNOWN is a real schema value sent by the server, unlike UNKNOWN__, which stands for a
     * string this enum does not list.
     */
    UPCOMING("UPCOMING"), 
    LIVE("LIVE"), 
    DELAYED("DELAYED"), 
    CANCELLED("CANCELLED"), 
    ENDED("ENDED"), 
    EXPIRED("EXPIRED"), 
    /**
     * The current state of the video cannot be determined
     */
    UNKNOWN("UNKNOWN"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list includes UNKNOWN because the schema defines it, but never UNKNOWN__.
         */
        val type: EnumType = EnumType("VideoState", listOf("UPCOMING", "LIVE", "DELAYED", "CANCELLED", "ENDED", "EXPIRED", "UNKNOWN"))
    }
}
