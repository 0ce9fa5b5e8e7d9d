/*
 * Provides a shared ObjectType descriptor for the GraphQL VideoEdge type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class VideoEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoEdge").build()
  }
}
