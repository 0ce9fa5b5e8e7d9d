package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "DynamicPageContainer"; the name string must match the server schema exactly.
 */
object DynamicPageContainerType {
    val type = S_2(
        "DynamicPageContainer",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
