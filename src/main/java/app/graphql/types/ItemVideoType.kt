/*
 * Holds one shared Apollo ObjectType descriptor named ItemVideo, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ItemVideoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItemVideo").build()
  }
}
