package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type Plan; its three lists are all empty.
 */
abstract class PlanType {
  companion object {
    val type: S_2 = S_2(
        "Plan",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
