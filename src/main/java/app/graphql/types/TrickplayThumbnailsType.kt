/*
 * Builds the TrickplayThumbnails object type once, for use by compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for TrickplayThumbnails.
 */
object TrickplayThumbnailsType {
    val trickplayThumbnailsType: ObjectType = ObjectType.Builder("TrickplayThumbnails").build()
}
