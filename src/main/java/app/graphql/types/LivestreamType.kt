/*
 * Holds one shared Apollo ObjectType descriptor named Livestream, listing NodeType.type as its
 * interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class LivestreamType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Livestream").interfaces(listOf(NodeType.type)).build()
  }
}
