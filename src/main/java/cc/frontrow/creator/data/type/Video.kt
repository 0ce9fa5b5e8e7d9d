/*
 * Describes the GraphQL Video object type, declared as implementing Node.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
        .interfaces(listOf(Node.type))
        .build()
  }
}
