/*
 * Builds Apollo object type metadata for the GraphQL ChannelUser type, recording that it
 * implements the Node interface type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChannelUser {
  companion object {
    val type = ObjectType.Builder("ChannelUser")
    .interfaces(listOf(cc.frontrow.creator.data.type.Node.type))
    .build()
  }
}
