/*
 * Holds one shared Apollo ObjectType descriptor named ChannelSubscriptionConnection, with no
 * interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ChannelSubscriptionConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelSubscriptionConnection").build()
  }
}
