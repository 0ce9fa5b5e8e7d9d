package app.graphql.operations

/**
 * Holds dummy, as EmptyFlagsAdapter reads and writes them.
 */
data class EmptyFlagsA(
    val dummy: Boolean?,
)
