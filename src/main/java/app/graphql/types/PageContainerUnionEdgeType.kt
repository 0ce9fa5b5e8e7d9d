package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "PageContainerUnionEdge"; the three lists passed to S_2 are empty here.
 */
object PageContainerUnionEdgeType {
    val type = S_2(
        "PageContainerUnionEdge",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
