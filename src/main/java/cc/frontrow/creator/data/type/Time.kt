/*
 * Declares the GraphQL Time custom scalar and maps it onto kotlin.Any rather than a specific date
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class Time {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Time",
      className = "kotlin.Any"
    )
  }
}
