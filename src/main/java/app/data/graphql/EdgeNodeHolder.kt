package app.data.graphql

/**
 * An edge of the channel's assets connection; its node is null when the asset is not readable.
 */
data class EdgeNodeHolder(
    val node: ChannelAsset?,
)
