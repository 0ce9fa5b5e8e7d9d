/*
 * Declares the schema object type ChannelAssetConnection for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelAssetConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelAssetConnection").build()
  }
}
