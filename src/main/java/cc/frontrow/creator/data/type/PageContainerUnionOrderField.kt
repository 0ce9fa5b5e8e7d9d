/*
 * Names the fields that a page container's union items can be ordered by, keyed by raw schema
 * string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageContainerUnionOrderField(val rawValue: String) {
    POSITION("POSITION"),
    CREATED_AT("CREATED_AT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageContainerUnionOrderField", listOf("POSITION", "CREATED_AT"))

        /**
         * "CREATED_AT" matches on the second comparison; an unlisted field returns UNKNOWN__ after
         * three.
         */
        fun safeValueOf(rawValue: String): PageContainerUnionOrderField {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
