package app.graphql.types

import com.apollographql.apollo3.api.S_2

object ChannelType {
    /**
     * Channel lists NodeType in its third argument; the other two lists stay empty.
     */
    val type = S_2(
        "Channel",
        emptyList(),
        listOf(NodeType.type),
        emptyList()
    )
}
