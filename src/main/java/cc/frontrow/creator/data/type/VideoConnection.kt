/*
 * Holds the schema descriptor for the GraphQL VideoConnection object type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class VideoConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoConnection").build()
  }
}
