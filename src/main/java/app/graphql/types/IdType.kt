/*
 * Declares the ID scalar, mapped to kotlin.String, with one instance exposed under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in ID scalar, read as a kotlin.String.
 */
object IdType {
    @JvmField val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    // The same type under the name some selection sets use.
    @JvmField val idType: CustomScalarType = type
}
