/*
 * Builds the PageInfo object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for PageInfo.
 */
object PageInfoType {
    val pageInfoType: ObjectType = ObjectType.Builder("PageInfo").build()
}
