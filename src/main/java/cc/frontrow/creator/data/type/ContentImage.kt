/*
 * Builds Apollo object type metadata for the GraphQL ContentImage type, recording that it
 * implements the Node interface type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ContentImage {
  companion object {
    val type = ObjectType.Builder("ContentImage")
    .interfaces(listOf(cc.frontrow.creator.data.type.Node.type))
    .build()
  }
}
