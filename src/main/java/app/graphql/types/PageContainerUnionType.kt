/*
 * Declares the PageContainerUnion union for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

/**
 * Schema type handle for PageContainerUnion.
 */
object PageContainerUnionType {
    val type: UnionType = UnionType("PageContainerUnion")
}
