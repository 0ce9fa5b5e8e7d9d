package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data
 */
class GraphQLString {
  companion object {
    /**
     * Maps the schema String scalar straight onto kotlin.String with no conversion step.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
