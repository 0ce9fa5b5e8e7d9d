package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values
 */
class GraphQLFloat {
  companion object {
    /**
     * Schema Float values are read as kotlin.Float, so double precision is not kept.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
