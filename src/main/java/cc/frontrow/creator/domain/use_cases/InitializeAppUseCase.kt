/*
 * Starts app initialization once, in the background, and records its progress as an
 * InitializationState in AppInitializationRepository. The call returns at once; the work runs in
 * initializationScope on the given dispatcher. Feature flags are set up first. Then three tasks
 * run in parallel: the channel fetch, the subscriptions and profile fetch, and a check that
 * restarts the download service. The state becomes Initialized only if every task finishes, and
 * Error otherwise.
 */
package cc.frontrow.creator.domain.use_cases

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import cc.frontrow.creator.data.model.InitializationState
import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class InitializeAppUseCase(
    private val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val initializationScope: CoroutineScope,
    private val channelRepository: ChannelRepository,
    private val appInitializationRepository: AppInitializationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val subscriptionsRepository: ChannelSubscriptionsRepository,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val downloadServiceClass: Class<out DownloadService>,
    private val logoutUseCase: LogoutUseCase,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
) {
    operator fun invoke() {
        val initializationState = appInitializationRepository.getInitializationState().value
        // Any other state, Error and Initializing included, starts a new run.
        if (initializationState == InitializationState.Initialized) return
        appInitializationRepository.updateInitializationState(InitializationState.Initializing)
        initializationScope.launch(coroutineDispatcher) {
            // Under supervisorScope a failing async does not cancel its siblings or the scope.
            // awaitAll still rethrows the first failure to the catch below.
            supervisorScope {
                try {
                    // The feature flags are loaded (and then followed) before the channel and user.
                    featureFlagsRepository.setup(initializationScope)
                    // All three tasks start together, and this line suspends until each one
                    // completes.
                    awaitAll(
                        async {
                            channelRepository.fetchChannel()
                        },
                        async {
                            // The profile fetch runs only after the subscriptions fetch succeeds.
                            // A subscriptions failure is not caught here, so it ends in the Error
                            // state.
                            subscriptionsRepository.fetchChannelSubscriptions()
                            // A failed profile fetch (a guest, or a session that ended) signs the
                            // user out instead of failing initialization.
                            try {
                                userProfileRepository.fetchUserProfile()
                            } catch (e: Exception) {
                                Timber.e("Failure fetching user profile $e")
                                logoutUseCase()
                            }
                        },
                        async {
                            // Restart the download service if any download is still pending
                            val downloads = mediaDownloadRepository.getDownloads().filter { 
                                // A download in any of these three states counts as unfinished.
                                // Completed, failed, stopped or removed downloads never restart
                                // the service.
                                it.download.state == Download.STATE_DOWNLOADING || 
                                it.download.state == Download.STATE_QUEUED || 
                                it.download.state == Download.STATE_RESTARTING 
                            }
                            if (downloads.isNotEmpty()) {
                                DownloadService.start(context, downloadServiceClass)
                            }
                        },
                    )
                    // This line is reached only when no task threw.
                    appInitializationRepository.updateInitializationState(InitializationState.Initialized)
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                    // The exception is kept in the Error state.
                    appInitializationRepository.updateInitializationState(InitializationState.Error(e))
                }
            }
        }
    }
}
