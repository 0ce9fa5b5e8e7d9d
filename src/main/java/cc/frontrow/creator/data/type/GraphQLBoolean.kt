package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`
 */
class GraphQLBoolean {
  companion object {
    /**
     * Maps the schema Boolean scalar onto kotlin.Boolean for reading and writing values.
     */
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
