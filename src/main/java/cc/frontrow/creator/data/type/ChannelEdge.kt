/*
 * Declares the schema object type ChannelEdge for Apollo, with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelEdge").build()
  }
}
