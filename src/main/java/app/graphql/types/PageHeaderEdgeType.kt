/*
 * Builds the PageHeaderEdge object type once, for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for PageHeaderEdge.
 */
object PageHeaderEdgeType {
    val pageHeaderEdgeType: ObjectType = ObjectType.Builder("PageHeaderEdge").build()
}
