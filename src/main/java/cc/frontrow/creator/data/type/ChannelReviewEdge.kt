/*
 * Declares the schema object type ChannelReviewEdge for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelReviewEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelReviewEdge").build()
  }
}
