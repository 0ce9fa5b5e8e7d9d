/*
 * Declares VideoRecs as a GraphQL object type with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class VideoRecs {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoRecs").build()
  }
}
