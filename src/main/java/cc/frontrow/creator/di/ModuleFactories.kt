package cc.frontrow.creator.di

import androidx.lifecycle.g0_2

import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ContentItemRepository
import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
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
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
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
import cc.frontrow.creator.ui.container.ContainerDetailsViewModel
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

import fc.a_2

import h5.named

import C4.NotificationStore
import D4.ActivitySettingsProvider
import D4.ActivityTabsProvider
import A4.ActionDispatcher
import S3.ShortParams
import analytics.EventsTracker
import o4.ApplicationProvider
import app.player2.Player
import r4.ShareItemManager
import r4.TrackingDispatcher
import app.mapper.CommentMapper
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.mapper.LiveMappers
import x5.SettingsMenuProvider
import y4.ButtonEventTracker

import kotlinx.coroutines.B_2
import kotlinx.coroutines.w_2
import kotlinx.serialization.json.Json

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Bodies of the Koin definitions; [caseIndex] selects which definition is built.
 */
class ModuleFactories(val caseIndex: Int) : Function2<Scope, a_2, Any> {
    /**
     * Called once per resolution with the positional parameters passed to the Koin definition;
     * each case reads parameters.a by fixed index, so a caller must pass values in exactly the
     * order and types cast here or resolution fails with a ClassCastException or an index error.
     */
    override fun invoke(scope: Scope, parameters: a_2): Any {
        return when (caseIndex) {
            0 -> {
                // The when is exhaustive over MembershipMapperType, so adding a constant makes
                // this stop compiling until the new type is mapped to a SettingsMenuProvider
                // variant.
                when (parameters.a[0] as MembershipMapperType) {
                    MembershipMapperType.SETTINGS -> {
                        // SETTINGS builds the provider with 1 and OPTIONS with 0; the second
                        // argument is the only difference between the two menus.
                        SettingsMenuProvider(context = scope.androidContext(), 1)
                    }
                    MembershipMapperType.OPTIONS -> {
                        SettingsMenuProvider(context = scope.androidContext(), 0)
                    }
                }
            }

            1 -> {
                // Read once and forwarded, so the nested SettingsMenuProvider lookup gets the same
                // mapper type this use case was asked for.
                val mapperType = parameters.a[0] as MembershipMapperType

                GetMembershipsUseCase(
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    channelSubscriptionRepository = scope.b(null, null, ChannelSubscriptionsRepositoryImpl::class) as ChannelSubscriptionsRepositoryImpl,
                    googlePlayBillingRepository = scope.b(null, null, GooglePlayBillingRepository::class) as GooglePlayBillingRepository,
                    settingsMenuProvider = scope.b(null, CapturedParameters(mapperType, 0), SettingsMenuProvider::class) as SettingsMenuProvider,
                )
            }

            2 -> {
                // Returns the process-wide Firebase instance; this definition does no construction
                // of its own.
                FirebaseInstallations.getInstance()
            }

            3 -> {
                NotificationStore(scope.androidContext())
            }

            4 -> {
                HomeViewModel(
                    savedStateHandle = scope.b(null, null, g0_2::class) as g0_2,
                    downloadMenu = scope.b(null, null, DownloadMenu::class) as DownloadMenu,
                    channelRepository = scope.b(null, null, ChannelRepository::class) as ChannelRepository,
                    pageRepository = scope.b(null, null, PageRepositoryImpl::class) as PageRepositoryImpl,
                    pageContainersRepository = scope.b(null, null, PageContainersRepositoryImpl::class) as PageContainersRepositoryImpl,
                    headerRepository = scope.b(null, null, HeaderRepositoryImpl::class) as HeaderRepositoryImpl,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    channelId = parameters.a[0] as String,
                    activeViewerRepository = scope.b(null, null, ActiveViewerRepository::class) as ActiveViewerRepository,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    googlePlayBillingRepository = scope.b(null, null, GooglePlayBillingRepository::class) as GooglePlayBillingRepository,
                    shareItemManager = scope.b(null, null, ShareItemManager::class) as ShareItemManager,
                    adminMenuManager = scope.b(null, null, AdminMenuManager::class) as AdminMenuManager,
                    extensionWebController = scope.b(null, null, ExtensionWebController::class) as ExtensionWebController,
                    extensionsRepository = scope.b(null, null, ExtensionsRepository::class) as ExtensionsRepository,
                    languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository,
                    featureFlagsRepository = scope.b(null, null, FeatureFlagsRepositoryImpl::class) as FeatureFlagsRepositoryImpl,
                )
            }

            5 -> {
                ActivitySettingsProvider()
            }

            6 -> {
                ActivityTabsProvider()
            }

            7 -> {
                ButtonEventTracker(
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    buttonScreen = parameters.a[0] as ButtonScreen,
                )
            }

            8 -> {
                ButtonEventTracker(
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    component = parameters.a[0] as TrackingConst.Event.Button.Component,
                )
            }

            9 -> {
                ContentDownloadManagerImpl(
                    downloadRepository = scope.b(null, null, DownloadRepository::class) as DownloadRepository,
                    creatorDataStore = scope.b(null, null, CreatorPreferencesStore::class) as CreatorPreferencesStore,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                )
            }

            10 -> {
                TrackingDispatcher(languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository)
            }

            11 -> {
                // Nullable cast: a null content type is accepted here and only rejected below by
                // error(), which throws IllegalStateException.
                val contentType = parameters.a[0] as ContentType?
                LikeContentItemManagerImpl(
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    itemRepository = when (contentType) {
                        // Video and livestream repositories are registered under the qualifiers
                        // "video_player" and "livestream_player"; a lookup without the matching
                        // name would not reach those definitions.
                        ContentType.VIDEO -> scope.b(named("video_player"), null, VideoItemRepositoryImpl::class) as ContentItemRepository
                        ContentType.LIVESTREAM -> scope.b(named("livestream_player"), null, LivestreamItemRepositoryImpl::class) as ContentItemRepository
                        else -> error("Content type unexpected or null")
                    },
                )
            }

            12 -> {
                // Resources are taken from the Android context at resolution time, not cached
                // here.
                scope.androidContext().resources
            }

            13 -> {
                AdminMenuManagerImpl(
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    createShortRepository = scope.b(null, null, CreateShortRepositoryImpl::class) as CreateShortRepositoryImpl,
                )
            }

            14 -> {
                CredentialHelperImpl()
            }

            15 -> {
                // The manager is wrapped in the facade, so whatever resolves this definition
                // receives the facade, never MediaPlayerManagerImpl directly.
                MediaPlayerManagerFacade(
                    MediaPlayerManagerImpl(
                        host = scope.b(null, null, MediaPlayerHost::class) as MediaPlayerHost,
                        creatorDataStore = scope.b(null, null, CreatorPreferencesStore::class) as CreatorPreferencesStore,
                        eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                        languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository,
                        userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                        playerLanguageRepository = scope.b(null, null, PlayerLanguageRepository::class) as PlayerLanguageRepository,
                    ),
                )
            }

            16 -> {
                // Expects three parameters: content id at 0, ContentType at 1, and the caller's
                // SavedStateHandle at 2. The handle is passed in rather than resolved, so it
                // belongs to the calling screen.
                CommentsManagerImpl(
                    contentId = parameters.a[0] as String,
                    type = parameters.a[1] as ContentType,
                    repository = scope.b(null, null, CommentsRepositoryImpl::class) as CommentsRepositoryImpl,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    commentMapper = scope.b(null, null, CommentMapper::class) as CommentMapper,
                    ablyMarker = scope.b(null, null, AblyMarker::class) as AblyMarker,
                    savedStateHandle = parameters.a[2] as g0_2,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    applicationScope = scope.b(null, null, B_2::class) as B_2,
                )
            }

            17 -> {
                // A new Gson and a new Json instance are built for each bridge; the Json config
                // comes from JsonSetup(1).
                ExtensionFrameMessageBridgeImpl(
                    gson = Gson(),
                    json = Json(builderAction = JsonSetup(1)),
                    scope = scope.b(null, null, B_2::class) as B_2,
                    senderId = parameters.a[0] as String,
                )
            }

            18 -> {
                SSOContentMapper()
            }

            19 -> {
                // The auth type is caller-supplied, so one definition serves every SSO flow.
                val ssoAuthType = parameters.a[0] as SSOAuthType
                SSOViewModel(
                    channelRepository = scope.b(null, null, ChannelRepository::class) as ChannelRepository,
                    authRepository = scope.b(null, null, UserAuthRepository::class) as UserAuthRepository,
                    authType = ssoAuthType,
                    contentMapper = scope.b(null, null, SSOContentMapper::class) as SSOContentMapper,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository,
                )
            }

            20 -> {
                TvLoginViewModel(
                    tvSessionId = parameters.a[0] as String,
                    pairingCode = parameters.a[1] as String,
                    channelRepository = scope.b(null, null, ChannelRepository::class) as ChannelRepository,
                    authRepository = scope.b(null, null, UserAuthRepository::class) as UserAuthRepository,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                )
            }

            21 -> {
                FullScreenExtensionViewModel(
                    pageId = parameters.a[0] as String,
                    extensionsRepository = scope.b(null, null, ExtensionsRepository::class) as ExtensionsRepository,
                    extensionWebController = scope.b(null, null, ExtensionWebController::class) as ExtensionWebController,
                )
            }

            22 -> {
                // Parameter order is videoId at 0 and sectionId at 1, even though they appear out
                // of order in the constructor call.
                ShortsViewModel(
                    videoRepository = scope.b(named("video_player"), null, VideoItemRepositoryImpl::class) as VideoItemRepositoryImpl,
                    videoId = parameters.a[0] as String,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    sectionId = parameters.a[1] as String,
                )
            }

            23 -> {
                SpriteSheetCacheManagerImpl(
                    context = scope.androidContext(),
                    ioDispatcher = scope.b(named("io"), null, w_2::class) as w_2,
                )
            }

            24 -> {
                ApplicationProvider(scope.androidApplication())
            }

            25 -> {
                // The resolver is given this scope so it can look things up later, when the store
                // needs them.
                WebViewStoreImpl(BridgeKeyResolver(scope))
            }

            26 -> {
                // Parameters: ShortParams at 0 and pageId at 2. The whole parameter holder is also
                // forwarded to the comments lookup below.
                val params = parameters.a[0] as ShortParams
                SingleShortViewModel(
                    player = scope.b(null, null, Player::class) as Player,
                    params = params,
                    mappers = scope.b(null, null, LiveMappers::class) as LiveMappers,
                    shareItemManager = scope.b(null, null, ShareItemManager::class) as ShareItemManager,
                    likeMenu = scope.b(null, PresetParameters(2), LikeMenu::class) as LikeMenu,
                    commentsManager = scope.b(null, ActionDispatcher(11, params, parameters), CommentsManager::class) as CommentsManager,
                    eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                    videoItemRepository = scope.b(named("video_player"), null, VideoItemRepositoryImpl::class) as VideoItemRepositoryImpl,
                    spriteSheetCacheManager = scope.b(null, null, SpriteSheetCacheManager::class) as SpriteSheetCacheManager,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    featureFlagsRepository = scope.b(null, null, FeatureFlagsRepositoryImpl::class) as FeatureFlagsRepositoryImpl,
                    pageId = parameters.a[2] as String,
                )
            }

            27 -> {
                AgeVerificationManager(
                    scope.b(null, null, ChannelFeatureDependencies::class) as ChannelFeatureDependencies,
                    scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                )
            }

            28 -> {
                // Expected layout: content id at 0, ContentType at 1, cast index at 2 (nullable),
                // SSO user id at 3 and SSO language at 4 (both nullable), SavedStateHandle at 5.
                val savedStateHandle = parameters.a[5] as g0_2
                // Both details screens share the same comments and like menu instances
                val commentsManager = scope.b(null, ActionDispatcher(10, parameters, savedStateHandle), CommentsManager::class) as CommentsManager
                // Both managers are resolved before the type switch, so they are created even when
                // the type is unsupported and the call then throws.
                val likeMenu = scope.b(null, CapturedParameters(parameters, 1), LikeMenu::class) as LikeMenu
                // Only VIDEO and LIVESTREAM are supported; any other type throws
                // IllegalArgumentException after the shared managers above are already built.
                when (val type = parameters.a[1] as ContentType) {
                    ContentType.VIDEO -> VideoDetailsViewModel(
                        contentId = parameters.a[0] as String,
                        castIndex = parameters.a[2] as Int?,
                        videoItemRepository = scope.b(named("video_player"), null, VideoItemRepositoryImpl::class) as VideoItemRepositoryImpl,
                        playbackPositionRepository = scope.b(null, null, PlaybackPositionRepository::class) as PlaybackPositionRepository,
                        ablyMarker = scope.b(null, null, AblyMarker::class) as AblyMarker,
                        channelRepository = scope.b(null, null, ChannelRepository::class) as ChannelRepository,
                        eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                        userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                        languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository,
                        mappers = scope.b(null, null, LiveMappers::class) as LiveMappers,
                        savedStateHandle = savedStateHandle,
                        downloadMenu = scope.b(null, null, DownloadMenu::class) as DownloadMenu,
                        contextHolderWrapper = scope.b(null, null, ContextHolderWrapper::class) as ContextHolderWrapper,
                        contextHolder = scope.b(null, null, ContextHolder::class) as ContextHolder,
                        activeViewerRepository = scope.b(null, null, ActiveViewerRepository::class) as ActiveViewerRepository,
                        featureFlagsRepository = scope.b(null, null, FeatureFlagsRepositoryImpl::class) as FeatureFlagsRepositoryImpl,
                        player = scope.b(null, null, Player::class) as Player,
                        googlePlayBillingRepository = scope.b(null, null, GooglePlayBillingRepository::class) as GooglePlayBillingRepository,
                        shareItemManager = scope.b(null, null, ShareItemManager::class) as ShareItemManager,
                        likeMenu = likeMenu,
                        commentsManager = commentsManager,
                        ssoUserId = parameters.a[3] as String?,
                        ssoLanguage = parameters.a[4] as String?,
                        spriteSheetCacheManager = scope.b(null, null, SpriteSheetCacheManager::class) as SpriteSheetCacheManager,
                        extensionsRepository = scope.b(null, null, ExtensionsRepository::class) as ExtensionsRepository,
                        extensionWebController = scope.b(null, null, ExtensionWebController::class) as ExtensionWebController,
                    )
                    // The livestream repository comes from the "livestream_player" definition but
                    // is used through ContentItemRepository, unlike the video branch, which keeps
                    // the concrete VideoItemRepositoryImpl.
                    ContentType.LIVESTREAM -> LivestreamDetailsViewModel(
                        contentId = parameters.a[0] as String,
                        castIndex = parameters.a[2] as Int?,
                        ablyMarker = scope.b(null, null, AblyMarker::class) as AblyMarker,
                        channelRepository = scope.b(null, null, ChannelRepository::class) as ChannelRepository,
                        eventsTracker = scope.b(null, null, EventsTracker::class) as EventsTracker,
                        userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                        livestreamItemRepository = scope.b(named("livestream_player"), null, LivestreamItemRepositoryImpl::class) as ContentItemRepository,
                        mappers = scope.b(null, null, LiveMappers::class) as LiveMappers,
                        languageRepository = scope.b(null, null, LanguageRepository::class) as LanguageRepository,
                        savedStateHandle = savedStateHandle,
                        downloadMenu = scope.b(null, null, DownloadMenu::class) as DownloadMenu,
                        contextHolderWrapper = scope.b(null, null, ContextHolderWrapper::class) as ContextHolderWrapper,
                        contextHolder = scope.b(null, null, ContextHolder::class) as ContextHolder,
                        activeViewerRepository = scope.b(null, null, ActiveViewerRepository::class) as ActiveViewerRepository,
                        featureFlagsRepository = scope.b(null, null, FeatureFlagsRepositoryImpl::class) as FeatureFlagsRepositoryImpl,
                        playbackPositionRepository = scope.b(null, null, PlaybackPositionRepository::class) as PlaybackPositionRepository,
                        player = scope.b(null, null, Player::class) as Player,
                        googlePlayBillingRepository = scope.b(null, null, GooglePlayBillingRepository::class) as GooglePlayBillingRepository,
                        shareItemManager = scope.b(null, null, ShareItemManager::class) as ShareItemManager,
                        likeMenu = likeMenu,
                        commentsManager = commentsManager,
                        ssoUserId = parameters.a[3] as String?,
                        ssoLanguage = parameters.a[4] as String?,
                        spriteSheetCacheManager = scope.b(null, null, SpriteSheetCacheManager::class) as SpriteSheetCacheManager,
                        extensionsRepository = scope.b(null, null, ExtensionsRepository::class) as ExtensionsRepository,
                        extensionWebController = scope.b(null, null, ExtensionWebController::class) as ExtensionWebController,
                    )
                    else -> throw IllegalArgumentException("Unsupported content type: $type")
                }
            }

            else -> {
                // Every caseIndex above 28, and any negative one, falls through to this branch, so
                // an unknown index builds a ContainerDetailsViewModel instead of failing.
                val pageId = parameters.a[0] as String
                // A non-Boolean at index 1 fails the cast; passing null fails as well because the
                // cast is non-nullable.
                val hideBackArrow = parameters.a[1] as Boolean

                ContainerDetailsViewModel(
                    pageId = pageId,
                    hideBackArrow = hideBackArrow,
                    pageContainersRepository = scope.b(null, null, PageContainersRepositoryImpl::class) as PageContainersRepositoryImpl,
                    activeViewerRepository = scope.b(null, null, ActiveViewerRepository::class) as ActiveViewerRepository,
                    creatorDataStore = scope.b(null, null, CreatorPreferencesStore::class) as CreatorPreferencesStore,
                    adminMenuManager = scope.b(null, null, AdminMenuManager::class) as AdminMenuManager,
                    downloadMenu = scope.b(null, null, DownloadMenu::class) as DownloadMenu,
                    userProfileRepository = scope.b(null, null, UserProfileRepositoryImpl::class) as UserProfileRepositoryImpl,
                    shareItemManager = scope.b(null, null, ShareItemManager::class) as ShareItemManager,
                )
            }
        }
    }
}
