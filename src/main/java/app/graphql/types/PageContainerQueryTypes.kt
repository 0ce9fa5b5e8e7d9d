/*
 * Builds the PageContainerQuery object type once, for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for PageContainerQuery.
 */
object PageContainerQueryTypes {
    val type: ObjectType = ObjectType.Builder("PageContainerQuery").build()
}
