package app.data.graphql

/**
 * The channel's assets connection: its edges, each holding one asset node; the list and its
 * entries may be null.
 */
data class AssetConnection(
    val edges: List<EdgeNodeHolder?>?,
)
