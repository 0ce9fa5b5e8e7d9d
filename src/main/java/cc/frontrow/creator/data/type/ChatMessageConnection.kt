/*
 * Holds Apollo object type metadata for the GraphQL ChatMessageConnection type, reached as type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChatMessageConnection {
  companion object {
    val type = ObjectType.Builder("ChatMessageConnection").build()
  }
}
