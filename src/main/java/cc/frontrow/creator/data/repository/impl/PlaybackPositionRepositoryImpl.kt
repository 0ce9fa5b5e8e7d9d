/*
 * Keeps per-content playback positions, choosing on each call between an in-memory map and the DAO
 * by whether the user is logged in. Reads turn stored milliseconds back into Durations. Saves
 * write locally first and can then push the position to the server with a GraphQL mutation. A
 * closure is also launched in the given scope at construction.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toContentType
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.ext.isLoggedIn
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import dao.PlaybackPositionDao
import app.db.entity.PlaybackPositionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.graphql.operations.UpdateContentPlaybackPositionMutation

/**
 * Repository implementation for managing video playback position
 *
 * This repository stores playback positions locally (using Room, or in memory for guests)
 * and syncs them remotely (using Apollo GraphQL)
 */
class PlaybackPositionRepositoryImpl(
    internal val persistentStorage: PlaybackPositionDao,
    internal val apolloClient: ApolloClient,
    internal val userAuthRepository: UserAuthRepository,
    coroutineScope: CoroutineScope,
) : PlaybackPositionRepository {
    /**
     * Guest positions only, kept for this instance's lifetime; the reads here skip it when logged
     * in.
     */
    internal val positionCache = mutableMapOf<String, Duration>()

    init {
        // Launched once per instance and tied to the supplied scope rather than to any call.
        coroutineScope.launch(block = PlaybackPositionRepositoryImplClosure(this))
    }

    override suspend fun getPlaybackPosition(contentId: String): Duration? {
        // Guests keep positions in memory only
        if (!userAuthRepository.isLoggedIn()) {
            return positionCache[contentId]
        } else {
            // A missing row gives null; 90700 stored milliseconds become 1m 30.7s.
            return persistentStorage.getPlaybackPosition(contentId = contentId)?.let {
                it.playbackPosition.toDuration(DurationUnit.MILLISECONDS)
            }
        }
    }

    override suspend fun playbackPositions(): Map<String, Duration> {
        if (!userAuthRepository.isLoggedIn()) {
            // Returns the cache itself, not a copy, so later guest saves show through the returned
            // map.
            return positionCache
        } else {
            return persistentStorage.getPlaybackPositions()
                .associate { it.contentId to it.playbackPosition.toDuration(DurationUnit.MILLISECONDS) }
        }
    }

    override suspend fun savePlaybackPosition(
        contentId: String,
        contentType: ContentType,
        position: Duration,
        syncRemote: Boolean,
    ) {
        // Guests keep positions in memory only
        if (!userAuthRepository.isLoggedIn()) {
            positionCache[contentId] = position
        } else {
            // Whole milliseconds, so any sub-millisecond part is dropped.
            persistentStorage.savePlaybackPosition(
                entity =
                    PlaybackPositionEntity(
                        contentId = contentId,
                        playbackPosition = position.inWholeMilliseconds,
                    ),
            )
        }

        // Sync to remote if requested
        if (syncRemote) {
            // Runs after the local write, so if the mutation throws, the local position is already
            // kept. The server gets whole seconds as an Int; for example, 90.7s is sent as 90.
            apolloClient
                .mutation(
                    UpdateContentPlaybackPositionMutation(
                        contentID = contentId,
                        contentType = contentType.toContentType(),
                        position = position.toLong(DurationUnit.SECONDS).toInt(),
                    ),
                )
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .executeWithParseErrors(failOnErrors = true)
        }
    }
}
