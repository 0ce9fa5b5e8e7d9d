package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Data of ShortsContainerQuery: the shortPageContainers list, whose entries may each be null.
 */
data class ShortPageContainersData(
    val pageContainers: List<ShortPageContainer?>?,
) : Query.Data
