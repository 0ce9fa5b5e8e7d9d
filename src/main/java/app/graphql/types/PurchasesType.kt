/*
 * Builds the Purchases object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for Purchases.
 */
object PurchasesType {
    val type: ObjectType = ObjectType.Builder("Purchases").build()
}
