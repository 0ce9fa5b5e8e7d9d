package app.graphql.types

import com.apollographql.apollo3.api.S_2

object ChannelAssetType2 {
    /**
     * ChannelAsset lists NodeType; the object carries a 2 suffix, the schema name does not.
     */
    val type = S_2(
        "ChannelAsset",
        emptyList(),
        listOf(NodeType.type),
        emptyList()
    )
}
