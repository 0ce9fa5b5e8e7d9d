/*
 * Holds one shared Apollo ObjectType descriptor named ItemRefEdge, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ItemRefEdgeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItemRefEdge").build()
  }
}
