/*
 * Declares the String scalar, mapped to kotlin.String, with one instance exposed under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in String scalar, read as kotlin.String.
 */
object StringType {
    @JvmField val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

    // The same type under the name some selection sets use.
    @JvmField val stringType: CustomScalarType = type
}
