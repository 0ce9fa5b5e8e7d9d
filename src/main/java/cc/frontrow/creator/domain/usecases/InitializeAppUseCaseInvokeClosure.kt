/*
 * Runs app startup work. Feature flags are set up first, then five fetch or check tasks run in
 * parallel. Success or failure is recorded in the app initialization repository. A failed
 * user-profile fetch logs the user out instead of failing startup.
 */
package cc.frontrow.creator.domain.usecases

import android.content.Intent
import androidx.media3.exoplayer.offline.Download
import appstate.AppInitializationFailed
import appstate.AppInitialized
import cc.frontrow.creator.data.rudder.events.api.AppInitializationFailedEvent
import cc.frontrow.creator.download.VideoDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import logging.AppLogger

/**
 * Use case for finishing all operations required for the app to run normally
 */
class InitializeAppUseCaseInvokeClosure internal constructor(
    private val useCase: InitializeAppUseCase,
) : suspend (CoroutineScope) -> Unit {

    /**
     * In a supervisor scope, one failing async does not cancel its siblings. Its exception still
     * surfaces through awaitAll into the catch below.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = supervisorScope {
        try {
            // This runs before any parallel task starts, using the use case's initialization scope
            // rather than this one.
            useCase.featureFlagsRepository.setup(useCase.initializationScope)
            awaitAll(
                async {
                    useCase.channelRepository.fetchChannel()
                },
                async {
                    useCase.subscriptionsRepository.fetchChannelSubscriptions()
                    // The user profile is fetched only after subscriptions succeed. A profile
                    // error is caught here, so it never marks initialization failed, while a
                    // subscription error does.
                    try {
                        useCase.userProfileRepository.fetchUserProfile()
                    } catch (ex: Exception) {
                        AppLogger.logger.error("Failure fetching user profile $ex")
                        useCase.logoutUseCase()
                    }
                },
                async {
                    // Restart the download service when unfinished downloads remain
                    val downloads = useCase.mediaDownloadRepository.getDownloads().filter {
                        // Only downloading, queued or restarting downloads count as unfinished. A
                        // list of only completed downloads starts no service.
                        with(it.download) { state == Download.STATE_DOWNLOADING || state == Download.STATE_QUEUED || state == Download.STATE_RESTARTING }
                    }
                    if (downloads.isNotEmpty()) {
                        with(useCase.context) {
                            startService(Intent(this, VideoDownloadService::class.java).setAction("androidx.media3.exoplayer.downloadService.action.INIT"))
                        }
                    }
                },
                async {
                    useCase.extensionsRepository.fetchVanityUris()
                },
                async {
                    useCase.languageRepository.fetchLanguages()
                },
            )

            // This line is reached only if every awaited task finished without throwing.
            useCase.appInitializationRepository.setState(AppInitialized)
        } catch (ex: Exception) {
            // The exception message may be null.
            useCase.eventsTracker.track(AppInitializationFailedEvent(ex.message))
            AppLogger.logger.error(ex.stackTraceToString())
            useCase.appInitializationRepository.setState(AppInitializationFailed(ex))
        }
    }
}
