package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType
/**
 *  Properties by which playlist connections can be ordered.
 */
enum class PlaylistOrderField(
    val rawValue: String,
) {
    /**
     * Order playlists by language.
     *
     */
    LANGUAGE("LANGUAGE"),
    /**
     * Order playlists by creation date.
     *
     */
    CREATED_AT("CREATED_AT"),
    /**
     * Order playlists by update date.
     *
     */
    UPDATED_AT("UPDATED_AT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * UNKNOWN__ is left out of the list below because it stands for any value the server sends
     * that this enum does not declare.
     */
    ;
    companion object {
        /**
         * The three names here must match the rawValue strings above exactly, or ordering requests
         * will carry the wrong field.
         */
        val type = EnumType(
                "PlaylistOrderField",
                listOf("LANGUAGE", "CREATED_AT", "UPDATED_AT")
        )
    }
}
