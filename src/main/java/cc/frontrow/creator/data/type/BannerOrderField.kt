/*
 * Mirrors the GraphQL enum BannerOrderField, the fields banners can be ordered by, pairing Kotlin
 * constants with an Apollo EnumType.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class BannerOrderField(val rawValue: String) {
    LANGUAGE("LANGUAGE"),
    CREATED_AT("CREATED_AT"),
    UPDATED_AT("UPDATED_AT"),
    /**
     * UNKNOWN__ stays out of the EnumType list below, which names only the three real fields.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "BannerOrderField",
            values = listOf(
                "LANGUAGE",
                "CREATED_AT",
                "UPDATED_AT"
            )
        )
    }
}
