package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type LivestreamRecs; its three lists are all empty.
 */
abstract class LivestreamRecsType {
  companion object {
    val type: S_2 = S_2(
        "LivestreamRecs",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
