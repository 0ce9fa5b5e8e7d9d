package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes the schema type "PageEdge"; the name must match the schema.
 */
object PageEdgeType {
    val type = S_2(
        "PageEdge",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
