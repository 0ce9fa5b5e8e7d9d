package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Data of AppMinimumVersionQuery: the channel's minimum app versions, null when the channel has none.
 */
data class AppInfoQueryData(
    val appMinimumVersion: AndroidData?,
) : Query.Data
