package app.data.graphql

/**
 * One edge of a benefit's values connection; the node may be null.
 */
data class BenefitNodeHolder(
    val node: Node?,
)
