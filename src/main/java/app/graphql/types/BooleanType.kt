/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in Boolean scalar.
 */
object BooleanType {
    @JvmField val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
}
