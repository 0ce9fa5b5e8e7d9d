/*
 * Declares the schema object type ChannelConnection for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelConnection").build()
  }
}
