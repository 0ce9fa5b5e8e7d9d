/*
 * Builds the Product object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for Product.
 */
object ProductType {
    val type: ObjectType = ObjectType.Builder("Product").build()
}
