package app.data.graphql

/**
 * The values connection of a subscription benefit: its edges, each holding one benefit value node.
 */
data class EdgesWrapper(
    val edges: List<BenefitNodeHolder?>?,
)
