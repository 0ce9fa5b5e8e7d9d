package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ItemRefConnection; its three lists are empty.
 */
abstract class ItemRefConnectionType {
  companion object {
    val type: S_2 = S_2(
        "ItemRefConnection",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
