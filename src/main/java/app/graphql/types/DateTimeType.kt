/*
 * Declares the DateTime scalar, mapped to kotlin.Any, so its values arrive without a typed
 * conversion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The schema's DateTime scalar (timestamps); adapters read it untyped, as kotlin.Any.
 */
object DateTimeType {
    @JvmField val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
}
