/*
 * Builds the TagConnection object type once, for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for TagConnection.
 */
object TagConnectionType {
    val tagConnectionType: ObjectType = ObjectType.Builder("TagConnection").build()
}
