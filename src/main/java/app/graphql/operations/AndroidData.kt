package app.graphql.operations

/**
 * The appMinimumVersion object: the minimum supported Android version, null when none is set.
 */
data class AndroidData(
    val android: String?,
)
