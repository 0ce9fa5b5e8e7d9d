package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Cursor` scalar type represents an opaque value returned by the server as a cursor.
 */
class Cursor {
  /**
   * Cursor values stay opaque, typed as kotlin.Any, and are only ever passed back to the server
   * unchanged.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("Cursor", "kotlin.Any")
  }
}
