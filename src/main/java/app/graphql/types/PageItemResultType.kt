/*
 * Declares the PageItemResult union for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

/**
 * Schema type handle for PageItemResult.
 */
object PageItemResultType {
    val type: UnionType = UnionType("PageItemResult")
}
