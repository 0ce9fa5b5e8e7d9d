package app.graphql.operations

/**
 * Holds dummy, as EmptyFlagsAdapterC reads and writes them.
 */
data class EmptyFlagsC(
    val dummy: Boolean?,
)
