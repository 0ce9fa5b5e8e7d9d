/*
 * Builds the Tag object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for Tag.
 */
object TagType {
    val tagType: ObjectType = ObjectType.Builder("Tag").build()
}
