/*
 * Mirrors the GraphQL PlaylistVisibility enum as Kotlin constants, each holding its schema string,
 * with UNKNOWN__ for values outside the schema.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType
enum class PlaylistVisibility(
    val rawValue: String,
) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;
    /**
     * The EnumType lists only the three schema values, leaving out UNKNOWN__.
     */
    companion object {
        @JvmField
        val type = EnumType(
                "PlaylistVisibility",
                listOf("UNLISTED", "DRAFT", "PUBLISHED")
        )
    }
}
