/*
 * Resolves the channel's vanity URLs to builder HTML URIs, content extensions, frame URLs and
 * pages, keeping a local table of them in step with the channel API. Vanity lookups first call
 * fetchVanityUris, which replaces the whole local table with the remote publications and signals
 * extensionsChange when the list changed since the previous sync. findVanityUrl and
 * getContentExtensions then pair local rows or remote publications with a GetVanityURLQuery over
 * Apollo. Every public call runs on Dispatchers.IO.
 */
package cc.frontrow.creator.data.repository.impl.vanity

import cc.frontrow.creator.data.GetVanityURLQuery
import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import cc.frontrow.creator.data.type.ContentStatus
import cc.frontrow.creator.data.type.Platform
import app.db.entity.VanityUrlEntity
import app.playback.Page
import app.playback.Playback
import cc.frontrow.creator.data.model.page.ContentType
import app.graphql.operations.FullPageContainersQuery
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class ExtensionsRepositoryImpl
(
    private val vanityUrlRemoteDataSource: VanityUrlRemoteDataSource,
    private val vanityUrlLocalDataSource: VanityUrlLocalDataSource,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val apolloClient: ApolloClient
) : ExtensionsRepository {

    // The one-slot buffer lets the non-suspending tryEmit hand a change to a busy collector; with
    // no collector the signal is lost, as nothing is replayed.
    private val _extensionsChange = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val extensionsChange: SharedFlow<Unit> = _extensionsChange
    // URL list of the previous sync, compared with each new list element by element; null until
    // the first sync, so that sync never emits.
    private var syncedUrls: List<VanityUrlEntity>? = null

    // With the vanity URL feature flag off this returns null without any network call; otherwise
    // findVanityUrl's exceptions reach the caller.
    override suspend fun transformVanityUri(uri: URI): URI? = withContext(Dispatchers.IO) {
        if (!featureFlagsRepository.isVanityURLFeatureEnabled()) {
            return@withContext null
        }

        fetchVanityUris()

        findVanityUrl(uri.toString())
    }

    override suspend fun getContentExtensions(
        identifier: String,
        includeHidden: Boolean,
        includeDrafts: Boolean
    ): ContentExtensions? = withContext(Dispatchers.IO) {
        // Any failure inside, such as a missing vanityURL or content whose id has no channel
        // publication, ends in null instead of an exception.
        try {
            fetchVanityUris()
            val publications = vanityUrlRemoteDataSource.api
                .getVanityURIs(listOf(vanityUrlRemoteDataSource.channelId))
                .items
                ?.firstOrNull()
                ?.publications
                ?.associateBy { it.contentId }
                .orEmpty()

            // NetworkOnly always asks the server and skips the normalized cache.
            val vanityUrlResponse = apolloClient
                .query(GetVanityURLQuery(identifier))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .executeWithParseErrors(true)

            requireNotNull(vanityUrlResponse.data?.vanityURL)

            // Null content gives null; otherwise the content is joined to its channel publication
            // by content id.
            return@withContext vanityUrlResponse.data?.vanityURL?.content?.let {
                ContentExtensions(
                    contentData = it,
                    publishingSettings = it.publishingSettings,
                    publicationInfo = requireNotNull(publications[it.id])
                )
            }
        } catch (error: Throwable) {

                return@withContext null

        }
    }

    override suspend fun fetchFrameUrl(vsContentId: String): String? = withContext(Dispatchers.IO) {
        // E.g. "ch/42" splits into ["ch", "42"] and index 0 exists, while "42" alone asks for
        // index -1 and returns null before any query.
        val vIds = vsContentId.split("/")
        // A channel segment must precede the content id
        vIds.getOrNull(vIds.lastIndex - 1) ?: return@withContext null
        // CacheFirst answers from the normalized cache when it already holds this query.
        val response = apolloClient
                .query(GetVanityURLQuery(
                    contentId = vsContentId
                ))
                .fetchPolicy(FetchPolicy.CacheFirst)
                .executeWithParseErrors(true)
        response.data?.vanityURL?.urls?.find { it.platform.name == Platform.BUILDER_HTML.name }?.url
    }

    override suspend fun fetchFullPageFrameUrl(pageId: String): String? = withContext(Dispatchers.IO) {
        // Only the first container's frame URL is used, and with no fetch policy set the client
        // default applies.
        apolloClient
            .query(FullPageContainersQuery(pageID = pageId))
            .executeWithParseErrors(true)
            .data?.fullPageContainers?.firstOrNull()?.apolloFrameContainer?.frameURL
    }

    // Replaces the whole local table with the first channel item's publications; a missing item or
    // null publications clears it. extensionsChange emits when the synced URLs differ from the last sync.
    override suspend fun fetchVanityUris(): Unit = withContext(Dispatchers.IO) {
        val vanityUri = vanityUrlRemoteDataSource.api
            .getVanityURIs(listOf(vanityUrlRemoteDataSource.channelId))
            .items
            ?.firstOrNull()
        val urls =
            vanityUri?.publications?.let {
                ArrayList(
                    it.map { publicationInfo ->
                        VanityUrlEntity(
                            publicationId = publicationInfo.id,
                            url = publicationInfo.vanityUri,
                            contentId = publicationInfo.contentId,
                            channelId = vanityUrlRemoteDataSource.channelId,
                            active = publicationInfo.active,
                            deleted = publicationInfo.deleted
                        )
                    }
                )
            } ?: ArrayList()
        vanityUrlLocalDataSource.updateUrls(urls)
        if (syncedUrls != null && syncedUrls != urls) _extensionsChange.tryEmit(Unit)
        syncedUrls = urls
    }

    /**
     * The page a vanity [url] of the channel opens, after a sync: the playback of the content it
     * names, as an extension (its builder HTML page), or null when the url is none of the channel's
     * active vanity URLs. Vanity URLs of this version name content only, never a full page.
     */
    suspend fun findVanityPage(url: String): Page? = withContext(Dispatchers.IO) {
        fetchVanityUris()
        vanityUrlLocalDataSource.findByUrl(url)
            ?.takeIf { it.active && !it.deleted }
            ?.contentId
            ?.let { Playback(url, 0, ContentType.EXTENSION, it) }
    }

    // Syncs, then maps a vanity URL to its builder HTML URI: null when the url has no local row or
    // the published content has no such URL; otherwise a VanityUrlException names why it cannot
    // resolve.
    suspend fun findVanityUrl(uri: String): URI? = withContext(Dispatchers.IO) {
        try {
            fetchVanityUris()
            val publications = vanityUrlRemoteDataSource.api
                .getVanityURIs(listOf(vanityUrlRemoteDataSource.channelId))
                .items
                ?.firstOrNull()
                ?.publications
                ?.associateBy { it.contentId }
                .orEmpty()

            val vanityUrl = vanityUrlLocalDataSource.findByUrl(uri) ?: return@withContext null

            // Hidden or deleted content can't be resolved
            if (!vanityUrl.active || vanityUrl.deleted) {
                throw VanityUrlException.Hidden()
            }

            val response = apolloClient
                .query(GetVanityURLQuery(vanityUrl.contentId!!))
                .executeWithParseErrors(true)
            val status = response.data?.vanityURL?.content?.status
            // Throws IllegalArgumentException when the channel has no publication for this content
            // id; the catch rethrows it unchanged.
            val publicationInfo = requireNotNull(publications[vanityUrl.contentId])

            // A null status, as when the response has no content, falls to else and reports
            // Deleted, like any status besides PUBLISHED and EXPIRED.
            when {
                // Takes the first BUILDER_HTML publication and its first URL; a malformed string
                // makes URI throw URISyntaxException.
                status == ContentStatus.PUBLISHED ->
                    publicationInfo
                        .publications
                        .firstOrNull { it.platform.name == Platform.BUILDER_HTML.name }
                        ?.urls
                        ?.firstOrNull()
                        ?.url
                        ?.let { URI(it) }

                status == ContentStatus.EXPIRED -> throw VanityUrlException.Expired()

                else -> throw VanityUrlException.Deleted()
            }
        } catch (error: Throwable) {
            // Errors thrown in the try, the VanityUrlException cases included, land here too; only
            // an HttpException with status 404 becomes InvalidUrl, all else is rethrown as is.
            when (error) {
                is HttpException ->
                    if (error.statusCode == 404) {
                        throw VanityUrlException.InvalidUrl()
                    }
            }

            throw error
        }
    }
}
