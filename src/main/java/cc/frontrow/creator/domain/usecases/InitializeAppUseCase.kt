/*
 * Marks initialization as started, begins watching profile changes and then hands the remaining
 * work to a coroutine, all from one synchronous call. The injected repositories, trackers and
 * logout use case are held as fields, and the background block is given this use case instance.
 */
package cc.frontrow.creator.domain.usecases

import android.content.Context
import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.LanguageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.observer.UserProfileObserver
import analytics.EventsTracker
import initialization.Initialized
import initialization.Initializing
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case responsible for initializing the creator application.
 *
 * The initialization work runs in the background on [initializationScope].
 * Calls made once the app is already initialized are ignored.
 */
class InitializeAppUseCase(
    private val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val initializationScope: CoroutineScope,

    private val channelRepository: ChannelRepository,
    private val appInitializationRepository: AppInitializationRepository,
    private val userProfileRepository: UserProfileRepositoryImpl,
    private val subscriptionsRepository: ChannelSubscriptionsRepositoryImpl,
    private val mediaDownloadRepository: DownloadRepository,
    private val logoutUseCase: LogoutUseCase,
    private val userProfileObserver: UserProfileObserver,
    private val eventsTracker: EventsTracker,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val extensionsRepository: ExtensionsRepository,
    private val languageRepository: LanguageRepositoryImpl,
) {
    /**
     * Returns as soon as the coroutine is launched, so callers cannot wait for initialization to
     * finish. Only the Initialized state stops it, so a second call while the state is
     * Initializing runs every step again and launches another coroutine.
     */
    operator fun invoke() {
        // Skip when the app is already initialized
        if (appInitializationRepository.state.value == Initialized) {
            return
        }

        // Start initialization process
        appInitializationRepository.updateState(Initializing)

        // Runs on the caller's thread before the launch, so profile observation is already in
        // place when the background work starts.
        userProfileObserver.observeProfileChanges()

        // Passing coroutineDispatcher overrides the scope's own dispatcher for this job only, and
        // the job's lifetime follows initializationScope, not the caller.
        initializationScope.launch(coroutineDispatcher, block = InitializeAppUseCaseInvokeClosure(this))
    }
}
