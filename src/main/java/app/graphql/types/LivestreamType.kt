package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type Livestream, listing NodeType.type in its second list.
 */
abstract class LivestreamType {
  companion object {
    val type: S_2 = S_2(
        "Livestream",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
  }
}
