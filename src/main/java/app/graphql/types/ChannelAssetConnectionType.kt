package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "ChannelAssetConnection"; the three lists passed to S_2 are empty.
 */
object ChannelAssetConnectionType {
    val type = S_2(
        "ChannelAssetConnection",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
