/*
 * Fetches one short's current fields for the edit screen through a network-only query and maps
 * them into EditVideoInfo. Missing optional values get defaults instead of failing. The server's
 * visibility and status enums are turned into the app's enums by matching raw values, and
 * unmatched values fall back to UNKNOWN.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.EditShortInfoQuery
import app.upload.model.EditVideoInfo

internal class CreateShortRepositoryImplFetchEditShortInfoClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val contentId: String
) : suspend (CoroutineScope) -> EditVideoInfo {

    override suspend fun invoke(scope: CoroutineScope): EditVideoInfo {
        // NetworkOnly makes each edit load the server's current values rather than a cached copy.
        val call = repository.apolloClient.query(
            EditShortInfoQuery(
                channelID = repository.channelId,
                videoID = contentId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val response = call.executeWithParseErrors(false)
        // Only a missing video throws; a missing field inside it is defaulted below.
        val video = response.data?.video
            ?: throw UnexpectedResponseException("Edit short info response is null")

        // A null title becomes an empty string. Null tag edges give an empty list, and null nodes
        // are skipped. subscriptionId is null when there is no subscription or no tier. contentId
        // echoes the argument. Whatever toUrl returns is passed on without a check.
        return EditVideoInfo(
            contentId = contentId,
            videoUrl = toUrl(video.url),
            thumbnailUrl = toUrl(video.thumbnail),
            title = video.title ?: "",
            description = video.description,
            tags = video.tags.edges?.mapNotNull { it?.node?.tag?.value } ?: emptyList(),
            visibility = video.visibility.toContentVisibility(),
            subscriptionId = video.subscription?.contentTier?.id,
            uploadStatus = video.status.toVideoUploadStatus()
        )
    }
}

/** UNKNOWN__ (a value this client does not know) reads as UNKNOWN. */
private fun VideoVisibility.toContentVisibility(): ContentVisibility =
    ContentVisibility.values().find { it.rawValue == rawValue } ?: ContentVisibility.UNKNOWN

/** Both the schema's UNKNOWN and the generated UNKNOWN__ read as UNKNOWN. */
private fun VideoStatus.toVideoUploadStatus(): VideoUploadStatus =
    VideoUploadStatus.values().find { it.name == rawValue } ?: VideoUploadStatus.UNKNOWN
