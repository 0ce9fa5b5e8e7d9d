/*
 * Holds one shared Apollo ObjectType descriptor named ChannelUser, listing NodeType.type as its
 * interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ChannelUserType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelUser").interfaces(listOf(NodeType.type)).build()
  }
}
