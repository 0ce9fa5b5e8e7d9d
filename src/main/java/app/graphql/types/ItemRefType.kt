/*
 * Builds the ItemRef object type once and exposes it under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for ItemRef.
 */
object ItemRefType {
    /**
     * The itemRefType alias refers to this same instance.
     */
    val type: ObjectType = ObjectType.Builder("ItemRef").build()

    // The same type under the name some selection sets use.
    val itemRefType: ObjectType = type
}
