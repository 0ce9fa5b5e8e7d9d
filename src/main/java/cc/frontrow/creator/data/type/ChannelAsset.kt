/*
 * Declares the schema object type ChannelAsset, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelAsset {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelAsset").interfaces(listOf(
          Node.type
        )).build()
  }
}
