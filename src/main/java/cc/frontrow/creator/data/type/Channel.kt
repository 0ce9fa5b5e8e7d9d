/*
 * Declares the schema object type Channel, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class Channel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Channel").interfaces(listOf(
          Node.type
        )).build()
  }
}
