/*
 * Builds the Koin module for the domain layer, which wires the use cases and event trackers from
 * repositories and other bindings that Koin resolves from other modules. The caller passes in the
 * app version code and the download service class. Most bindings are factories, so each injection
 * creates a new instance. The downloads observer is bound as a single and is shared. The
 * dispatcher qualified as "io" that InitializeAppUseCase asks for by name is defined here.
 */
package cc.frontrow.creator.domain.di

import androidx.media3.exoplayer.offline.DownloadService
import cc.frontrow.creator.domain.use_cases.InAppUpdateUseCase
import cc.frontrow.creator.domain.use_cases.InitializeAppUseCase
import cc.frontrow.creator.domain.use_cases.LogoutUseCase
import cc.frontrow.creator.domain.use_cases.UploadProfilePhotoUseCase
import cc.frontrow.creator.domain.use_cases.track_events.AuthEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.IdentifyEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.NotificationOpenedEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.PermissionEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.PlaybackEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ProductViewedEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ShareContentEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadsRepositoryObserver
import cc.frontrow.creator.domain.usecases.ChannelFeatureDependencies
import cc.frontrow.creator.domain.usecases.PurchaseInAppProductUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call returns a new module. versionCode is captured only by the InAppUpdateUseCase
 * definition, and downloadServiceClass is passed only to InitializeAppUseCase.
 */
fun getDomainModule(
    versionCode: Int,
    downloadServiceClass: Class<out DownloadService>
) = module {

    // androidContext() fails at resolution time unless Koin was started with an Android context.
    // Every other argument is looked up by type, or by qualifier for the dispatcher.
    factory {
        InitializeAppUseCase(
            context = androidContext(),
            initializationScope = get(),
            channelRepository = get(),
            appInitializationRepository = get(),
            coroutineDispatcher = get(named("io")),
            userProfileRepository = get(),
            subscriptionsRepository = get(),
            mediaDownloadRepository = get(),
            downloadServiceClass = downloadServiceClass,
            logoutUseCase = get(),
            featureFlagsRepository = get(),
        )
    }

    // As a factory, each consumer gets its own scope rather than a shared one.
    factory<CoroutineScope>(definition = DomainModuleGetDomainModuleClosure1x2)
    // Only lookups that ask for named("io") match this binding. A plain get<CoroutineDispatcher>()
    // does not.
    factory<CoroutineDispatcher>(named("io"), definition = DomainModuleGetDomainModuleClosure1x3)
    factory<LikeEventsUseCase>(definition = DomainModuleGetDomainModuleClosure1x4)
    factory<PermissionEventUseCase>(definition = DomainModuleGetDomainModuleClosure1x5)
    factory<ShareContentEventUseCase>(definition = DomainModuleGetDomainModuleClosure1x6)
    factory<AuthEventUseCase>(definition = DomainModuleGetDomainModuleClosure1x7)
    factory<IdentifyEventUseCase>(definition = DomainModuleGetDomainModuleClosure1x8)
    factory<ScreenEventsUseCase>(definition = DomainModuleGetDomainModuleClosure1x9)
    // Arguments written as get() are resolved from each constructor parameter's type.
    factory { PlaybackEventsUseCase(get()) }
    factory { ProductViewedEventsUseCase(get(), get()) }
    factory<NotificationOpenedEventUseCase>(
        definition = DomainModuleGetDomainModuleInvokeInlinedFactoryOfDefaultClosure1x1()
    ).onOptions(null)
    factory { LogoutUseCase(get(), get()) }
    factory { ChannelFeatureDependencies(get(), get()) }
    factory { PurchaseInAppProductUseCase(get()) }
    factory<UploadProfilePhotoUseCase>(definition = DomainModuleGetDomainModuleClosure1x14)
    // versionCode is fixed when the module is built, not read again later.
    factory<InAppUpdateUseCase>(definition = DomainModuleGetDomainModuleClosure1x15(versionCode))

    factory<ContentDownloadEventsUseCase>(
        definition = DomainModuleGetDomainModuleInvokeInlinedFactoryOfDefaultClosure1x2()
    ).onOptions(null)
    // A single is created on first request and then reused by every consumer while the Koin
    // application lives.
    single<DownloadsRepositoryObserver>(
        definition = DomainModuleGetDomainModuleInvokeInlinedSingleOfDefaultClosure1x1()
    ).onOptions(null)
}
