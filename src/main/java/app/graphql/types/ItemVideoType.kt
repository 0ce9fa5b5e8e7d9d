package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ItemVideo; its three lists are all empty.
 */
abstract class ItemVideoType {
  companion object {
    val type: S_2 = S_2(
        "ItemVideo",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
