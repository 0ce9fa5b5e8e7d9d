/*
 * Names the content kinds that can be played, by raw string; the companion holds only the schema
 * descriptor.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PlayableContentType(val rawValue: String) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    PODCAST("PODCAST"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names three schema values; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("PlayableContentType", listOf("VIDEO", "LIVESTREAM", "PODCAST"))
    }
}
