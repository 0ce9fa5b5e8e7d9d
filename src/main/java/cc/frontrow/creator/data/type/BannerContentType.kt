/*
 * Mirrors the GraphQL enum BannerContentType for Apollo: each constant carries its raw string, and
 * the companion's EnumType records the schema name and values.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class BannerContentType(val rawValue: String) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    PODCAST("PODCAST"),
    PRODUCT("PRODUCT"),
    EXTERNAL("EXTERNAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists five values; UNKNOWN__ is left out, so it is not a declared schema value.
         */
        val type = EnumType(
            name = "BannerContentType",
            values = listOf(
                "VIDEO",
                "LIVESTREAM",
                "PODCAST",
                "PRODUCT",
                "EXTERNAL"
            )
        )
    }
}
