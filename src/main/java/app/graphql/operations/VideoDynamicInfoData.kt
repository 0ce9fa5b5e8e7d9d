package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Response of the VideoDynamicInfo query: the video's comment and like counts and the viewer's like.
 */
data class VideoDynamicInfoData(
    val video: LivestreamSummary,
) : Query.Data
