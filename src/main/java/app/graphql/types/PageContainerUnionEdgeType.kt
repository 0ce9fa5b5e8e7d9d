package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "PageContainerUnionEdge"; the three lists passed to ObjectType are empty here.
 */
object PageContainerUnionEdgeType {
    val type = ObjectType.Builder("PageContainerUnionEdge").build()
}
