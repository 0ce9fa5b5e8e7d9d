/*
 * Registers the GraphQL User object type as implementing the Node interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User")
        .interfaces(listOf(Node.type))
        .build()
  }
}
