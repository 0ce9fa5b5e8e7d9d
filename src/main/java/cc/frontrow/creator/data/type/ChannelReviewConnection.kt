/*
 * Declares the schema object type ChannelReviewConnection for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelReviewConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelReviewConnection").build()
  }
}
