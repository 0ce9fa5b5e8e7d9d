package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Holds fullPageContainers, as FullPageContainersAdapter reads and writes them.
 */
data class FullPageContainers(
    val fullPageContainers: List<FullPageContainer?>?,
) : Query.Data
