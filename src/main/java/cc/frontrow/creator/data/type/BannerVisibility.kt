/*
 * Mirrors the GraphQL enum BannerVisibility, the publication states of a banner, as Kotlin
 * constants plus an Apollo EnumType.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class BannerVisibility(val rawValue: String) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the schema name and three values; UNKNOWN__ is omitted.
         */
        val type = EnumType(
            name = "BannerVisibility",
            values = listOf(
                "UNLISTED",
                "DRAFT",
                "PUBLISHED"
            )
        )
    }
}
