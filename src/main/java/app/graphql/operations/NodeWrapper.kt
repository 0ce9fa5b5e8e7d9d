package app.graphql.operations

/**
 * One edge of the subscription benefits connection; the node may be null.
 */
data class NodeWrapper(
    val node: ChannelBenefitNode?,
)
