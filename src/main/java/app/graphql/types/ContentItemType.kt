/*
 * Declares the ContentItem union for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

/**
 * Schema type handle for ContentItem.
 */
object ContentItemType {
    val type: UnionType = UnionType("ContentItem")
}
