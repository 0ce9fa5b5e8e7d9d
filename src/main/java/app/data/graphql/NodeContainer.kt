package app.data.graphql

/**
 * An edge of the channel's reviews connection, holding one review node or null.
 */
data class NodeContainer(
    val node: ReviewNode?,
)
