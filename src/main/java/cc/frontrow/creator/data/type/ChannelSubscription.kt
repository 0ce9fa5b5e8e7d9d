/*
 * Declares the schema object type ChannelSubscription, listing Node as its only implemented
 * interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscription {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscription").interfaces(listOf(
          Node.type
        )).build()
  }
}
