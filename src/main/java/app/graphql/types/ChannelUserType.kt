package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ChannelUser, listing NodeType.type in its second list.
 */
abstract class ChannelUserType {
  companion object {
    val type: S_2 = S_2(
        "ChannelUser",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
  }
}
