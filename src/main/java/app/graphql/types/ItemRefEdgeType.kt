package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ItemRefEdge; its three lists are all empty.
 */
abstract class ItemRefEdgeType {
  companion object {
    val type: S_2 = S_2(
        "ItemRefEdge",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
