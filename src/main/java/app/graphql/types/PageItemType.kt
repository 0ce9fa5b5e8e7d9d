/*
 * Builds the PageItem object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for PageItem.
 */
object PageItemType {
    val pageItemType: ObjectType = ObjectType.Builder("PageItem").build()
}
