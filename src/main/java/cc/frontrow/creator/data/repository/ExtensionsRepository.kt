package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.repository.impl.vanity.ContentExtensions
import java.net.URI
import kotlinx.coroutines.flow.Flow

/**
 * The channel's web extensions: vanity URIs of its content and the frames (builder HTML pages)
 * published for it.
 */
interface ExtensionsRepository {

    /**
     * Emits each time the channel's vanity URIs have been synced again, so extension content may
     * have changed.
     */
    val extensionsChange: Flow<Unit>

    /**
     * The web page behind a vanity [uri] of the channel, or null when the uri is none of its
     * vanity URIs (or the feature is off).
     */
    suspend fun transformVanityUri(uri: URI): URI?

    suspend fun getContentExtensions(
        identifier: String,
        includeHidden: Boolean,
        includeDrafts: Boolean
    ): ContentExtensions?

    /**
     * The builder HTML frame URL published for the content "channelId/contentId", or null.
     */
    suspend fun fetchFrameUrl(vsContentId: String): String?

    /**
     * The frame URL of the full-page extension page [pageId] (its first full-page container), or
     * null.
     */
    suspend fun fetchFullPageFrameUrl(pageId: String): String?

    /**
     * Syncs the channel's vanity URIs into the local store.
     */
    suspend fun fetchVanityUris()
}
