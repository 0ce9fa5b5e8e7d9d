/*
 * Holds one ObjectType descriptor named "PageEdge", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object PageEdgeType {
    val type = ObjectType.Builder("PageEdge").build()
}
