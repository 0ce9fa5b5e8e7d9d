/*
 * Declares the schema object type ChannelAssetEdge for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelAssetEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelAssetEdge").build()
  }
}
