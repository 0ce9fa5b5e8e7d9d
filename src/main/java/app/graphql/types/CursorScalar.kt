/*
 * Declares the Cursor scalar, mapped to kotlin.Any so that its value stays untyped.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The opaque Cursor scalar of paged connections, passed back to the server unchanged.
 */
object CursorScalar {
    @JvmField val type: CustomScalarType = CustomScalarType("Cursor", "kotlin.Any")
}
