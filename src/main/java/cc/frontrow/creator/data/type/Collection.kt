/*
 * Builds Apollo object type metadata for the GraphQL Collection type, recording that it implements
 * the Node interface type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Collection {
  companion object {
    val type = ObjectType.Builder("Collection")
    .interfaces(listOf(cc.frontrow.creator.data.type.Node.type))
    .build()
  }
}
