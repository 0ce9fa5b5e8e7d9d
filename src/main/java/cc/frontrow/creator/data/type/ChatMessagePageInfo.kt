/*
 * Holds Apollo object type metadata for the GraphQL ChatMessagePageInfo type, reached as type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChatMessagePageInfo {
  companion object {
    val type = ObjectType.Builder("ChatMessagePageInfo").build()
  }
}
