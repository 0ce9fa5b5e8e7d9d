package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes the schema type "DeepLink"; the three lists passed to S_2 are empty.
 */
object DeepLinkType {
    val type = S_2(
        "DeepLink",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
