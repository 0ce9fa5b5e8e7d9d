/*
 * Defines the VideoStatus GraphQL enum, covering upload, transcoding, live, complete and error
 * stages, each constant holding its raw string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class VideoStatus(val rawValue: String) {
    UPLOADING("UPLOADING"), 
    LIVE("LIVE"), 
    /**
     * Video status is unknown
     */
    UNKNOWN("UNKNOWN"), 
    ERROR("ERROR"), 
    TRANSCODING("TRANSCODING"), 
    COMPLETE("COMPLETE"), 
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The type lists every constant but UNKNOWN__, so the listed UNKNOWN stays a real schema
     * value.
     */
    companion object {
        @JvmField
        val type: EnumType = EnumType("VideoStatus", listOf("UPLOADING", "LIVE", "UNKNOWN", "ERROR", "TRANSCODING", "COMPLETE"))
    }
}
