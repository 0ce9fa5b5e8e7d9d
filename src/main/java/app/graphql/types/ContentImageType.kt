/*
 * Holds the Apollo object type ContentImage, declared as implementing the Node interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ContentImageType {
    val type: ObjectType = ObjectType.Builder("ContentImage").interfaces(listOf(NodeType.type)).build()
}
