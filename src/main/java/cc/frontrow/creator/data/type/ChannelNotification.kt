/*
 * Declares the schema object type ChannelNotification, listing Node as its only implemented
 * interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelNotification {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelNotification").interfaces(listOf(
          Node.type
        )).build()
  }
}
