/*
 * Builds the objects behind the app's Koin definitions: each ModuleFactories instance is fixed to
 * one caseIndex, and its invoke runs the matching branch. Each branch reads caller-supplied values
 * by position from the ParametersHolder and resolves everything else from the Koin Scope. Several
 * branches request other definitions with their own parametersOf lists, so the position order a
 * branch reads must match what its callers pass. Examples are the membership provider, the like
 * menu and the comments manager. A value of the wrong type fails its cast, and a missing position
 * fails the list index, before any object is built.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.SavedStateHandle

import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepositoryImpl
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.PlayerLanguageRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.HeaderRepositoryImpl
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.AdminMenuManagerImpl
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.comments.CommentsManagerImpl
import cc.frontrow.creator.managers.menu.download.ContentDownloadManagerImpl
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeContentItemManagerImpl
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.managers.player.MediaPlayerManagerImpl
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.MediaPlayerManagerFacade
import cc.frontrow.creator.domain.usecases.ChannelFeatureDependencies
import cc.frontrow.creator.tools.GetMembershipsUseCase
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeVerificationManager
import cc.frontrow.creator.ui.authentication.sso.SSOAuthType
import cc.frontrow.creator.ui.authentication.sso.SSOContentMapper
import cc.frontrow.creator.ui.authentication.sso.SSOViewModel
import cc.frontrow.creator.ui.container.PageContainerDetailsViewModel
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import cc.frontrow.creator.ui.details.video.VideoDetailsViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.extension.WebViewStoreImpl
import cc.frontrow.creator.ui.extension.bridge.ExtensionFrameMessageBridgeImpl
import cc.frontrow.creator.ui.extension.fullscreen.FullScreenExtensionViewModel
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManagerImpl
import cc.frontrow.creator.ui.player.shorts.ShortsViewModel
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import cc.frontrow.creator.ui.tvlogin.TvLoginViewModel
import cc.frontrow.creator.ui.utils.CredentialHelperImpl

import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import org.koin.core.qualifier.named

import notifications.NotificationStore
import activity.ActivitySettingsProvider
import activity.ActivityTabsProvider
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.rudder.EventsTracker
import state.ScreenStateStore
import app.player2.Player
import share.ShareItemManager
import share.ShareItemManagerImpl
import app.mapper.CommentMapper
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.mapper.LiveMappers
import payment.match.SettingsMenuProvider
import analytics.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Bodies of the Koin definitions; [caseIndex] selects which definition is built.
 */
class ModuleFactories(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The index is chosen once, at construction, so one instance always builds the same kind of
     * object; the return type is Any, so whoever registers an instance must know which type its
     * index yields. The casts after scope.get<T>() name the type again; only where the cast names
     * a different type does it change anything.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // Parameter 0 must be a MembershipMapperType; this when is used as a value with no
                // else, so its two branches cover every value of that type.
                when (parameters.values[0] as MembershipMapperType) {
                    MembershipMapperType.SETTINGS -> {
                        // SETTINGS maps to a second constructor argument of 1 and OPTIONS to 0;
                        // nothing else differs between the two branches.
                        SettingsMenuProvider(context = scope.androidContext(), 1)
                    }
                    MembershipMapperType.OPTIONS -> {
                        SettingsMenuProvider(context = scope.androidContext(), 0)
                    }
                }
            }

            1 -> {
                // The mapper type is read here so the lambda below can forward it; the
                // SettingsMenuProvider definition then receives the same value at its own position
                // 0.
                val mapperType = parameters.values[0] as MembershipMapperType

                // Only the settings provider depends on the caller's mapper type; the three
                // repositories come straight from the scope.
                GetMembershipsUseCase(
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    channelSubscriptionRepository = scope.get<ChannelSubscriptionsRepositoryImpl>() as ChannelSubscriptionsRepositoryImpl,
                    googlePlayBillingRepository = scope.get<GooglePlayBillingRepository>() as GooglePlayBillingRepository,
                    settingsMenuProvider = scope.get<SettingsMenuProvider>(null) { parametersOf(mapperType) } as SettingsMenuProvider,
                )
            }

            2 -> {
                // No new object is built; getInstance returns the Firebase Installations instance
                // of the default Firebase app.
                FirebaseInstallations.getInstance()
            }

            3 -> {
                // The store is given the Android context taken from the Koin scope.
                NotificationStore(scope.androidContext())
            }

            4 -> {
                // The page name at position 0 is the only value the caller supplies. Unlike
                // indexes 16 and 28, the SavedStateHandle here comes from the scope, not from the
                // parameters.
                HomeViewModel(
                    savedStateHandle = scope.get<SavedStateHandle>() as SavedStateHandle,
                    contentDownloadManager = scope.get<DownloadMenu>() as DownloadMenu,
                    channelRepository = scope.get<ChannelRepository>() as ChannelRepository,
                    pageRepository = scope.get<PageRepositoryImpl>() as PageRepositoryImpl,
                    pageContainersRepository = scope.get<PageContainersRepository>() as PageContainersRepository,
                    headerRepository = scope.get<HeaderRepositoryImpl>() as HeaderRepositoryImpl,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    pageName = parameters.values[0] as String,
                    activeViewerRepository = scope.get<ActiveViewerRepository>() as ActiveViewerRepository,
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                    googlePlayBillingRepository = scope.get<GooglePlayBillingRepository>() as GooglePlayBillingRepository,
                    shareItemManager = scope.get<ShareItemManager>() as ShareItemManager,
                    adminMenuManager = scope.get<AdminMenuManager>() as AdminMenuManager,
                    extensionWebController = scope.get<ExtensionWebController>() as ExtensionWebController,
                    extensionsRepository = scope.get<ExtensionsRepository>() as ExtensionsRepository,
                    languageRepository = scope.get<LanguageRepository>() as LanguageRepository,
                    featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>() as FeatureFlagsRepositoryImpl,
                )
            }

            5 -> {
                // Both this branch and the next build their provider with no arguments and no
                // lookups.
                ActivitySettingsProvider()
            }

            6 -> {
                ActivityTabsProvider()
            }

            7 -> {
                // The tracker passed in is analytics.EventsTracker, a different type from the
                // imported EventsTracker (cc.frontrow.creator.data.rudder) used by other branches.
                // The ButtonScreen must be at position 0.
                AnalyticsTracker(
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                    screen = parameters.values[0] as ButtonScreen,
                )
            }

            8 -> {
                // Builds exactly as index 7 does: the same tracker type, with the ButtonScreen
                // read from position 0.
                AnalyticsTracker(
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                    screen = parameters.values[0] as ButtonScreen,
                )
            }

            9 -> {
                // Needs nothing from the caller; all four collaborators, including the
                // download-events use case, are resolved from the scope.
                ContentDownloadManagerImpl(
                    downloadRepository = scope.get<MediaDownloadRepository>() as MediaDownloadRepository,
                    creatorDataStore = scope.get<CreatorPreferencesStore>() as CreatorPreferencesStore,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    contentDownloadEventsUseCase = scope.get<ContentDownloadEventsUseCase>() as ContentDownloadEventsUseCase,
                )
            }

            10 -> {
                // The share manager's only dependency is the language repository.
                ShareItemManagerImpl(languageRepository = scope.get<LanguageRepository>() as LanguageRepository)
            }

            11 -> {
                // The cast allows null, but only VIDEO and LIVESTREAM are handled. A null or any
                // other type, SHORT included, reaches error(), which throws IllegalStateException.
                // For example, parametersOf(ContentType.LIVESTREAM) selects the repository
                // registered under the "livestream_player" name.
                val contentType = parameters.values[0] as ContentType?
                LikeContentItemManagerImpl(
                    eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    itemRepository = when (contentType) {
                        ContentType.VIDEO -> scope.get<VideoItemRepositoryImpl>(named("video_player")) as LivestreamItemRepository
                        ContentType.LIVESTREAM -> scope.get<LivestreamItemRepositoryImpl>(named("livestream_player")) as LivestreamItemRepository
                        else -> error("Content type unexpected or null")
                    },
                )
            }

            12 -> {
                // Returns the Resources of the Android context rather than building a new object.
                scope.androidContext().resources
            }

            13 -> {
                // Combines the profile repository with the create-short repository; no caller
                // parameters are read.
                AdminMenuManagerImpl(
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    createShortRepository = scope.get<CreateShortRepositoryImpl>() as CreateShortRepositoryImpl,
                )
            }

            14 -> {
                // Built with no arguments and no lookups.
                CredentialHelperImpl()
            }

            15 -> {
                // The MediaPlayerManagerImpl is built inline rather than resolved, so each call
                // wraps a fresh implementation in the facade. It receives both tracker types: the
                // rudder EventsTracker as eventsTracker and analytics.EventsTracker as
                // analyticsTracker.
                MediaPlayerManagerFacade(
                    MediaPlayerManagerImpl(
                        host = scope.get<MediaPlayerHost>() as MediaPlayerHost,
                        creatorDataStore = scope.get<CreatorPreferencesStore>() as CreatorPreferencesStore,
                        eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                        languageRepository = scope.get<LanguageRepository>() as LanguageRepository,
                        userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                        playerLanguageRepository = scope.get<PlayerLanguageRepository>() as PlayerLanguageRepository,
                        analyticsTracker = scope.get<analytics.EventsTracker>(),
                    ),
                )
            }

            16 -> {
                // The caller supplies three positions: content id at 0, ContentType at 1 and
                // SavedStateHandle at 2. Indexes 26 and 28 pass their parametersOf lists in
                // exactly this order. The CoroutineScope argument is resolved from the Koin scope,
                // whose parameter is also called scope.
                CommentsManagerImpl(
                    contentId = parameters.values[0] as String,
                    contentType = parameters.values[1] as ContentType,
                    commentsRepository = scope.get<CommentsRepositoryImpl>() as CommentsRepositoryImpl,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    commentMapper = scope.get<CommentMapper>() as CommentMapper,
                    ablyConnection = scope.get<AblyConnection>() as AblyConnection,
                    savedStateHandle = parameters.values[2] as SavedStateHandle,
                    eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                    scope = scope.get<CoroutineScope>() as CoroutineScope,
                )
            }

            // The bridge key is the only caller-supplied value, a non-null String at position 0.
            17 -> {
                // A new Gson and a new Json instance are built for each bridge; the Json config
                // ignores unknown keys, as the app module's Json configuration does.
                ExtensionFrameMessageBridgeImpl(
                    gson = Gson(),
                    json = Json { ignoreUnknownKeys = true },
                    coroutineScope = scope.get<CoroutineScope>() as CoroutineScope,
                    key = parameters.values[0] as String,
                )
            }

            18 -> {
                // Built with no arguments; index 19 resolves this mapper from the scope for the
                // SSO view model.
                SSOContentMapper()
            }

            19 -> {
                // The SSO auth type at position 0 is passed through unchanged as the view model's
                // authType.
                val ssoAuthType = parameters.values[0] as SSOAuthType
                SSOViewModel(
                    channelRepository = scope.get<ChannelRepository>() as ChannelRepository,
                    authRepository = scope.get<UserAuthRepository>() as UserAuthRepository,
                    authType = ssoAuthType,
                    contentMapper = scope.get<SSOContentMapper>() as SSOContentMapper,
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                    languageRepository = scope.get<LanguageRepository>() as LanguageRepository,
                )
            }

            20 -> {
                // The session id at position 0 and the pairing code at position 1 are both cast to
                // non-null String, so a null at either position fails the cast.
                TvLoginViewModel(
                    tvSessionId = parameters.values[0] as String,
                    pairingCode = parameters.values[1] as String,
                    channelRepository = scope.get<ChannelRepository>() as ChannelRepository,
                    authRepository = scope.get<UserAuthRepository>() as UserAuthRepository,
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                )
            }

            21 -> {
                // The page id must be a String at position 0.
                FullScreenExtensionViewModel(
                    pageId = parameters.values[0] as String,
                    extensionsRepository = scope.get<ExtensionsRepository>() as ExtensionsRepository,
                    extensionWebController = scope.get<ExtensionWebController>() as ExtensionWebController,
                )
            }

            22 -> {
                // The video id at position 0 is required, but the section id at position 1 is cast
                // to String?, so a caller may pass null. The repository is the one registered
                // under the "video_player" name.
                ShortsViewModel(
                    videoRepository = scope.get<VideoItemRepositoryImpl>(named("video_player")) as VideoItemRepositoryImpl,
                    videoId = parameters.values[0] as String,
                    eventsTracker = scope.get<analytics.EventsTracker>() as analytics.EventsTracker,
                    sectionId = parameters.values[1] as String?,
                )
            }

            23 -> {
                // Receives the Android context and the dispatcher registered under the "io" name.
                SpriteSheetCacheManagerImpl(
                    context = scope.androidContext(),
                    ioDispatcher = scope.get<CoroutineDispatcher>(named("io")) as CoroutineDispatcher,
                )
            }

            24 -> {
                // Receives the Application object from the scope rather than a plain context.
                ScreenStateStore(scope.androidApplication())
            }

            25 -> {
                // Hands the Koin scope itself to BridgeKeyResolver instead of a dependency already
                // resolved from it.
                WebViewStoreImpl(BridgeKeyResolver(scope))
            }

            26 -> {
                // Parameters: the short (its Video) at 0, SavedStateHandle at 1 and pageId at 2. The
                // comments lookup below gets the short's id, its type and the SavedStateHandle.
                val params = parameters.values[0] as Video
                // The like menu is requested with ContentType.VIDEO, while the comments manager is
                // given ContentType.SHORT. Index 11 handles only VIDEO and LIVESTREAM. Both the
                // Video's id and the page id at position 2 must be non-null, or their use fails.
                SingleShortViewModel(
                    player = scope.get<Player>() as Player,
                    params = params,
                    mappers = scope.get<LiveMappers>() as LiveMappers,
                    shareItemManager = scope.get<ShareItemManager>() as ShareItemManager,
                    likeMenu = scope.get<LikeMenu>(null) { parametersOf(ContentType.VIDEO) } as LikeMenu,
                    commentsManager = scope.get<CommentsManager>(null) { parametersOf(params.id, ContentType.SHORT, parameters.values[1]) } as CommentsManager,
                    eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                    videoItemRepository = scope.get<VideoItemRepositoryImpl>(named("video_player")) as VideoItemRepositoryImpl,
                    spriteSheetCacheManager = scope.get<SpriteSheetCacheManager>() as SpriteSheetCacheManager,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>() as FeatureFlagsRepositoryImpl,
                    pageId = parameters.values[2] as String,
                )
            }

            27 -> {
                // Arguments are passed by position: the channel feature dependencies first, then
                // the profile repository.
                AgeVerificationManager(
                    scope.get<ChannelFeatureDependencies>() as ChannelFeatureDependencies,
                    scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                )
            }

            28 -> {
                // Parameter layout: content id at 0, ContentType at 1, cast index (Int?) at 2, SSO
                // user id at 3, SSO language at 4 and SavedStateHandle at 5. Because the comments
                // manager and like menu are resolved before the type check, both are built even
                // when the type is then rejected.
                val savedStateHandle = parameters.values[5] as SavedStateHandle
                // Both details screens share the same comments and like menu instances
                val commentsManager = scope.get<CommentsManager>(null) { parametersOf(parameters.values[0], parameters.values[1], savedStateHandle) } as CommentsManager
                // Position 1 is forwarded uncast to the like menu. A video therefore reaches it as
                // parametersOf(ContentType.VIDEO) and a livestream as
                // parametersOf(ContentType.LIVESTREAM).
                val likeMenu = scope.get<LikeMenu>(null) { parametersOf(parameters.values[1]) } as LikeMenu
                // Only VIDEO and LIVESTREAM build a view model; any other type, such as SHORT,
                // throws IllegalArgumentException naming that type.
                when (val type = parameters.values[1] as ContentType) {
                    // The video branch takes the repository registered under "video_player" and
                    // the shared player, downloads, extensions and sprite-sheet dependencies. The
                    // SSO user id and language may be null.
                    ContentType.VIDEO -> VideoDetailsViewModel(
                        contentId = parameters.values[0] as String,
                        castIndex = parameters.values[2] as Int?,
                        videoItemRepository = scope.get<VideoItemRepositoryImpl>(named("video_player")) as VideoItemRepositoryImpl,
                        playbackPositionRepository = scope.get<PlaybackPositionRepository>() as PlaybackPositionRepository,
                        ablyMarker = scope.get<AblyMarker>() as AblyMarker,
                        channelRepository = scope.get<ChannelRepository>() as ChannelRepository,
                        eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                        userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                        languageRepository = scope.get<LanguageRepository>() as LanguageRepository,
                        savedStateHandle = savedStateHandle,
                        downloadMenu = scope.get<DownloadMenu>() as DownloadMenu,
                        contextHolderWrapper = scope.get<ContextHolderWrapper>() as ContextHolderWrapper,
                        contextHolder = scope.get<ContextHolder>() as ContextHolder,
                        activeViewerRepository = scope.get<ActiveViewerRepository>() as ActiveViewerRepository,
                        featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>() as FeatureFlagsRepositoryImpl,
                        player = scope.get<Player>() as Player,
                        shareItemManager = scope.get<ShareItemManager>() as ShareItemManager,
                        likeMenu = likeMenu,
                        commentsManager = commentsManager,
                        ssoUserId = parameters.values[3] as String?,
                        ssoLanguage = parameters.values[4] as String?,
                        spriteSheetCacheManager = scope.get<SpriteSheetCacheManager>() as SpriteSheetCacheManager,
                        extensionsRepository = scope.get<ExtensionsRepository>() as ExtensionsRepository,
                        extensionWebController = scope.get<ExtensionWebController>() as ExtensionWebController,
                    )
                    // The livestream repository comes from the "livestream_player" definition but
                    // is used through LivestreamItemRepository, unlike the video branch, which keeps
                    // the concrete VideoItemRepositoryImpl.
                    ContentType.LIVESTREAM -> LivestreamDetailsViewModel(
                        contentId = parameters.values[0] as String,
                        castIndex = parameters.values[2] as Int?,
                        ablyMarker = scope.get<AblyMarker>() as AblyMarker,
                        channelRepository = scope.get<ChannelRepository>() as ChannelRepository,
                        eventsTracker = scope.get<EventsTracker>() as EventsTracker,
                        userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                        livestreamItemRepository = scope.get<LivestreamItemRepositoryImpl>(named("livestream_player")) as LivestreamItemRepository,
                        languageRepository = scope.get<LanguageRepository>() as LanguageRepository,
                        savedStateHandle = savedStateHandle,
                        downloadMenu = scope.get<DownloadMenu>() as DownloadMenu,
                        contextHolderWrapper = scope.get<ContextHolderWrapper>() as ContextHolderWrapper,
                        contextHolder = scope.get<ContextHolder>() as ContextHolder,
                        activeViewerRepository = scope.get<ActiveViewerRepository>() as ActiveViewerRepository,
                        featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>() as FeatureFlagsRepositoryImpl,
                        playbackPositionRepository = scope.get<PlaybackPositionRepository>() as PlaybackPositionRepository,
                        player = scope.get<Player>() as Player,
                        shareItemManager = scope.get<ShareItemManager>() as ShareItemManager,
                        likeMenu = likeMenu,
                        commentsManager = commentsManager,
                        ssoUserId = parameters.values[3] as String?,
                        ssoLanguage = parameters.values[4] as String?,
                        spriteSheetCacheManager = scope.get<SpriteSheetCacheManager>() as SpriteSheetCacheManager,
                        extensionsRepository = scope.get<ExtensionsRepository>() as ExtensionsRepository,
                        extensionWebController = scope.get<ExtensionWebController>() as ExtensionWebController,
                    )
                    else -> throw IllegalArgumentException("Unsupported content type: $type")
                }
            }

            else -> {
                // Every caseIndex above 28, and any negative one, falls through to this branch, so
                // an unknown index builds a PageContainerDetailsViewModel instead of failing.
                val pageId = parameters.values[0] as String
                // Position 1 must be a non-null Boolean; it is passed on as isSharedView, while
                // the page id at position 0 becomes containerId.
                val hideBackArrow = parameters.values[1] as Boolean

                // Builds the container screen from the two caller values and seven scope lookups,
                // including the shared admin, download and share managers.
                PageContainerDetailsViewModel(
                    containerId = pageId,
                    isSharedView = hideBackArrow,
                    containersRepository = scope.get<PageContainersRepository>() as PageContainersRepository,
                    activeViewerRepository = scope.get<ActiveViewerRepository>() as ActiveViewerRepository,
                    creatorDataStore = scope.get<CreatorPreferencesStore>() as CreatorPreferencesStore,
                    adminMenuManager = scope.get<AdminMenuManager>() as AdminMenuManager,
                    downloadManager = scope.get<DownloadMenu>() as DownloadMenu,
                    userProfileRepository = scope.get<UserProfileRepositoryImpl>() as UserProfileRepositoryImpl,
                    shareItemManager = scope.get<ShareItemManager>() as ShareItemManager,
                )
            }
        }
    }
}
