/*
 * Serves as a single Koin factory body in which the integer kind picks which object to build from
 * the scope and the call's parameters. Each branch reads positional parameters, pulls its
 * dependencies from the scope and returns a view model, mapper or resources object. Any kind not
 * listed falls through to LiveMappers. ParametersHolder lookups go by index and type, so callers
 * must pass values in the positions each branch reads.
 */
package cc.frontrow.creator.di

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.domain.usecases.EditOrCreateShortVideoUseCase
import cc.frontrow.creator.tools.GetMembershipsUseCase
import cc.frontrow.creator.ui.admin.shorteditor.BaseShortVideoEditorViewModelParams
import cc.frontrow.creator.ui.admin.shorteditor.CreateShortViewModel
import cc.frontrow.creator.ui.admin.shorteditor.EditShortViewModel
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedViewModel
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.PlanTextProvider
import cc.frontrow.creator.ui.settings.purchases.screens.common.PurchaseContextHolder
import cc.frontrow.creator.ui.settings.purchases.screens.history.HistoryResources
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import cc.frontrow.creator.ui.utils.VideoThumbnailLoader
import app.mapper.CommentMapper
import app.mapper.LiveMappers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.player2.Player
import app.player.VideoPlayerViewModel

/**
 * The kind is fixed at construction, so one instance always builds the same kind of object even
 * though the declared result is Any.
 */
class ModuleDefinition(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // Kind 2 builds the short-video editor: index 0 is the video Uri, index 1 an optional emaUrl
    // and index 2 an optional profile id.
    2 -> {
      val videoUri = parameters.get<Uri>(0)
      val emaUrl = parameters.get<String?>(1)
      val profileId = parameters.get<String?>(2)
      val creatorPreferences = scope.get<CreatorPreferencesStore>()
      val thumbnailLoader = scope.get<VideoThumbnailLoader>()
      val createShortRepository = scope.get<CreateShortRepositoryImpl>()
      val editOrCreateShortVideoUseCase = scope.get<EditOrCreateShortVideoUseCase>()
      // Both editor variants take the same params bundle, so the shared dependencies are resolved
      // once before the branch is chosen.
      val params = BaseShortVideoEditorViewModelParams(
        videoUri,
        creatorPreferences,
        thumbnailLoader,
        createShortRepository,
        editOrCreateShortVideoUseCase
      )
      // A non-null emaUrl selects the editing view model; for example, (uri, null, null) yields
      // CreateShortViewModel and the profile id is ignored.
      if (emaUrl != null) {
        EditShortViewModel(emaUrl, profileId, params)
      } else {
        CreateShortViewModel(params)
      }
    }
    7 -> {
      // The indexed get takes its type from the AddTagViewModel constructor argument, so index 0
      // must hold a value of that type.
      AddTagViewModel(parameters[0])
    }
    6 -> {
      // The page id at index 0 is read as a non-null String.
      val pageId = parameters.get<String>(0)
      UploadFailedViewModel(pageId, scope.get<CreateShortRepositoryImpl>())
    }
    8 -> CommentMapper()
    // Needs no call parameters, only the Android context from the scope.
    9 ->
      HistoryResources(context = scope.androidContext())
    // Index 0 is the selected subscription id and index 1 the period, and both are read as
    // non-null strings.
    4 -> ChangePlanViewModel(
      billingRepository = scope.get<GooglePlayBillingRepository>(),
      userProfileRepository = scope.get<UserProfileRepositoryImpl>(),
      selectedSubscriptionId = parameters.get<String>(0),
      period = parameters.get<String>(1),
      channelSubscriptionsRepository = scope.get<ChannelSubscriptionsRepositoryImpl>(),
      mapper = scope.get<PlanTextProvider>(),
      channelRepository = scope.get<ChannelRepository>(),
      changePlanInfoTextProvider = scope.get<PurchaseContextHolder>()
    )
    // The SETTINGS and OPTIONS mapper types hand GetMembershipsUseCase different parameter
    // sets for the change and options screens.
    1 -> ChangeMembershipViewModel(
      userProfileRepository = scope.get<UserProfileRepositoryImpl>(),
      savedStateHandle = scope.get<SavedStateHandle>(),
      getMembershipsUseCase = scope.get<GetMembershipsUseCase>(
        parameters = { parametersOf(MembershipMapperType.SETTINGS) }
      )
    )
    3 -> {
      // Content type sits at index 1 while the upsell item id sits at index 0; callers must pass both
      // in that order.
      val contentType = parameters.get<ContentType?>(1)
      MembershipOptionsViewModel(
        userProfileRepository = scope.get<UserProfileRepositoryImpl>(),
        getMembershipsUseCase = scope.get<GetMembershipsUseCase>(
          parameters = { parametersOf(MembershipMapperType.OPTIONS) }
        ),
        savedStateHandle = scope.get<SavedStateHandle>(),
        upsellItemId = parameters.get<String?>(0),
        upsellRepository = when (contentType) {
          // VIDEO and SHORT share the repository qualified "video_player", and LIVESTREAM uses
          // "livestream_player". A null or any other content type leaves upsellRepository null.
          ContentType.VIDEO ->
            scope.get<VideoItemRepositoryImpl>(
              qualifier = named("video_player")
            )
          ContentType.LIVESTREAM -> scope.get<LivestreamItemRepository>(
            qualifier = named("livestream_player")
          )
          ContentType.SHORT ->
            scope.get<VideoItemRepositoryImpl>(
              qualifier = named("video_player")
            )
          else -> null
        }
      )
    }
    5 -> {
      // The Uri at index 0 is the only call parameter, and the Player comes from the scope.
      val videoUri = parameters.get<Uri>(0)
      VideoPlayerViewModel(
        mediaPlayerManager = scope.get<Player>(),
        videoUri = videoUri,
      )
    }
    // The content uri is non-null here, so the caller must always supply it at index 0.
    0 -> OfflineVideoPlayerViewModel(
      contentUri = parameters.get<String>(0),
      downloadRepository = scope.get<MediaDownloadRepository>(),
      mediaPlayer = scope.get<MediaPlayer>(),
      creatorDataStore = scope.get<CreatorDataStore>(),
    )
    else -> LiveMappers()
  }
}
