package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, mapped to a String.
 */
class GraphQLID {
  companion object {
    /**
     * IDs are handled as kotlin.String even when the server sends numeric-looking values.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
