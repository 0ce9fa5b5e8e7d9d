/*
 * Mirrors the GraphQL enum BannerUIStyle for Apollo, giving each style constant its raw string and
 * a companion EnumType with the schema's values.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class BannerUIStyle(val rawValue: String) {
    NONE("NONE"),
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    MERCH("MERCH"),
    CUSTOM("CUSTOM"),
    /**
     * Only this constant is missing from the EnumType's value list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "BannerUIStyle",
            values = listOf(
                "NONE",
                "VIDEO",
                "LIVESTREAM",
                "MERCH",
                "CUSTOM"
            )
        )
    }
}
