package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * How a product is shown; the same three styles as the video and livestream style types.
 */
enum class ProductStyleType(val rawValue: String) {
    FEATURED("FEATURED"),
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ProductStyleType", listOf("FEATURED", "VERTICAL", "HORIZONTAL"))
    }
}
