/*
 * Declares the schema object type ChannelReview, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelReview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelReview").interfaces(listOf(
          Node.type
        )).build()
  }
}
