package app.graphql.operations

/**
 * Holds dummy, as EmptyFlagsAdapterB reads and writes them.
 */
data class EmptyFlagsB(
    val dummy: Boolean?,
)
