package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ is the value for content types the server sends that this app does not list. It is
 * left out of the known raw values below.
 */
enum class ChannelAssetContentType(val rawValue: String) {
    IMAGE(rawValue = "IMAGE"),
    VIDEO(rawValue = "VIDEO"),
    AUDIO(rawValue = "AUDIO"),
    TEXT(rawValue = "TEXT"),

    /**
     * An enum value added in the server that you're using isn't recognized by your
     * app because it hasn't been updated yet
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    /**
     * This list holds every rawValue except "UNKNOWN__", in declaration order. Add any new entry
     * both to the enum and to this list.
     */
    companion object {
        /**
         * GraphQL enum type with the known raw values
         */
        val type: EnumType = EnumType("ChannelAssetContentType", listOf("IMAGE", "VIDEO", "AUDIO", "TEXT"))
    }
}
