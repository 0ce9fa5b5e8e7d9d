/*
 * Holds Apollo object type metadata for the GraphQL ChannelSubscriptionConnection type, reached as
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChannelSubscriptionConnection {
  companion object {
    val type = ObjectType.Builder("ChannelSubscriptionConnection").build()
  }
}
