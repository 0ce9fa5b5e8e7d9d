/*
 * Declares the Int scalar, mapped to kotlin.Int, with one instance exposed under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in Int scalar.
 */
object IntType {
    /**
     * The intType alias refers to this same instance.
     */
    @JvmField val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    // The same type under the name some selection sets use.
    @JvmField val intType: CustomScalarType = type
}
