package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toContentVisibility
import cc.frontrow.creator.data.mapper.toVideoUploadStatus
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.EditShortInfoQuery
import shorts.EditShortInfo

/**
 * Suspend function object that loads a short's current fields for the edit screen.
 */
internal class CreateShortRepositoryImplFetchEditShortInfoClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val contentId: String
) : suspend (CoroutineScope) -> EditShortInfo {

    override suspend fun invoke(scope: CoroutineScope): EditShortInfo {
        val call = repository.apolloClient.query(
            EditShortInfoQuery(
                channelId = repository.channelId,
                contentId = contentId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val response = executeWithParseErrors(call, false)
        val video = response.data?.video
            ?: throw UnexpectedResponseException("Edit short info response is null")

        // Null title becomes an empty string while description and subscription stay nullable.
        // Null tag entries are dropped, and a missing tag list yields an empty list.
        return EditShortInfo(
            contentId = contentId,
            videoTokenUrl = video.videoToken?.toUrl(),
            thumbnailUrl = video.thumbnailToken?.toUrl(),
            title = video.title ?: "",
            description = video.description,
            tags = video.tagsWithCount.nodes?.mapNotNull { it?.tag?.tagFragment?.name } ?: emptyList(),
            visibility = video.visibility.toContentVisibility(),
            subscriptionId = video.channelSubscription?.contentTierFragment?.id,
            uploadStatus = video.uploadStatus.toVideoUploadStatus()
        )
    }
}
