package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric values.
 */
class GraphQLInt {
  companion object {
    /**
     * Schema Int values map to kotlin.Int, so they are limited to the 32-bit signed range.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
