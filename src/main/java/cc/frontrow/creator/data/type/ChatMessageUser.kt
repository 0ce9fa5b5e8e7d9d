/*
 * Holds Apollo object type metadata for the GraphQL ChatMessageUser type, reached as type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChatMessageUser {
  companion object {
    val type = ObjectType.Builder("ChatMessageUser").build()
  }
}
