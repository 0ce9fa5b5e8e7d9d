package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelAssetType(val rawValue: String) {
    DOWNLOAD_APP("DOWNLOAD_APP"),
    BACKGROUND_IMAGE("BACKGROUND_IMAGE"),
    FAVICON("FAVICON"),
    DONATE_URL("DONATE_URL"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above, leaving out UNKNOWN__. An asset type
         * the server adds later arrives as UNKNOWN__.
         */
        val type: EnumType = EnumType("ChannelAssetType", listOf(
          "DOWNLOAD_APP",
          "BACKGROUND_IMAGE",
          "FAVICON",
          "DONATE_URL"
        ))
    }
}
