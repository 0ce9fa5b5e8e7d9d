/*
 * Builds the TagEdge object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for TagEdge.
 */
object TagEdgeType {
    val tagEdgeType: ObjectType = ObjectType.Builder("TagEdge").build()
}
