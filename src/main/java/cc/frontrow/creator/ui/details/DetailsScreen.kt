/*
 * Shows one item's details as a plain screen. At the top is a player box holding the locked state,
 * or the player with its error snackbar and either up-next or controls, plus a back button. Below
 * it comes a spinner while loading, a retry on error, or DetailsContent once loaded.
 * DetailsContent is also used by the swipeable details screen and reads likes, comments, downloads
 * and livestream state from the view model's flows. PlayerControls draws the overlay buttons and
 * the captions and settings sheets they open. Orientation drives the layout, since landscape lets
 * the player take the whole screen.
 */
package cc.frontrow.creator.ui.details

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.media3.common.Player
import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.download.downloadBottomSheetItems
import cc.frontrow.creator.download.toBottomSheetTitle
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.managers.menu.comments.CommentsManagerImpl
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import cc.frontrow.creator.ui.player.components.comments.CommentTextField
import cc.frontrow.creator.ui.player.components.content.livestream.chat.FullscreenLivestreamChatSection
import cc.frontrow.creator.ui.common.iam.AppStartInAppMessage
import cc.frontrow.creator.ui.player.components.FullScreenController
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.player.components.PlaybackErrorSnackbar
import cc.frontrow.creator.ui.player.components.content.video.settings.MediaPlayerCaptionsLandscape
import cc.frontrow.creator.ui.player.components.content.video.settings.MediaPlayerCaptionsPortrait
import cc.frontrow.creator.ui.player.components.content.video.settings.MediaPlayerSettings
import cc.frontrow.creator.ui.player.components.controls.up_next.PlayerOverlayUpNext
import cc.frontrow.creator.ui.utils.discountPercent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemProductDiscountComposable
import cc.frontrow.creator.ui.player.components.content.FullscreenVideoCommentsSection
import cc.frontrow.creator.ui.player.components.content.LockedContentState
import cc.frontrow.creator.ui.player.components.content.SuggestedMentionsComposable
import cc.frontrow.creator.ui.authentication.UpgradePromptBottomSheet
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction

import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.flow.StateFlow
import org.joda.money.format.MoneyFormatterBuilder
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Details of one video or livestream (route "pageItem"): the player with its controls on top, then
 * the item's likes, comments, share and download and, for a livestream, its viewers; locked content names the membership it is
 * for, and its "Learn more" opens the upgrade prompt (log in or sign up as a guest, the membership options once signed in).
 * When a video ends, its up next offers the next video. The view model gets, in this order, the content id, its type, no cast index, no SSO user or
 * language, and the destination's SavedStateHandle.
 */
@Composable
fun DetailsScreen(
    contentId: String,
    contentType: PageItemType,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit = {},
    onSignupClick: () -> Unit = {},
    onMembershipOptionsClick: () -> Unit = {},
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
    savedStateHandle: SavedStateHandle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)
        ?.savedStateHandle ?: SavedStateHandle(),
    viewModel: AbstractDetailsViewModel = koinViewModel {
        // This default is built only when the caller passes no view model. It is unkeyed, so it is
        // shared within the current ViewModelStoreOwner.
        parametersOf(contentId, contentType.toDetailsContentType(), null, null, null, savedStateHandle)
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_CREATE and follows each lifecycle event. It is passed to LocalPlayer so the
    // player can track the screen's lifecycle.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Recomputed on every composition from the current configuration, so a rotation switches
    // layout straight away.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val state by viewModel.uiStateFlow.collectAsState()
    var showUpgradePrompt by remember { mutableStateOf(false) }

    // Always enabled: back only calls onBackClick, with no landscape step first.
    BackHandler(onBack = onBackClick)
    // System bars are shown in portrait and hidden in landscape.
    FullScreenController(shouldShowSystemBars = !isLandscape)
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // In landscape, fillMaxSize takes the column's whole height, so the state-dependent
        // content below gets no space.
        Box(
            Modifier
                .fillMaxWidth()
                .then(if (isLandscape) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
                .background(Color.Black)
        ) {
            // Locked only once loaded and without access. While loading or after an error, the
            // player is shown if the view model has one.
            val locked = (state as? ScreenState.Success)?.value?.takeIf { !it.accessLevels.hasAccess }
            if (locked != null) {
                // The subscription name comes from the access levels. The swipeable screen takes
                // it from viewModel.subscriptionMessage instead.
                LockedContentState(
                    title = locked.content?.title.orEmpty(),
                    onNavUp = onBackClick,
                    subscriptionName = locked.accessLevels.subscriptionTitle,
                    previewUrl = locked.content?.thumbnailUrl.orEmpty(),
                    channelUsesDonations = koinInject<ChannelRepository>().getChannel().value.usesDonations,
                    onLearnMoreClick = { showUpgradePrompt = true },
                )
            } else viewModel.player.getPlayer()?.let { player ->
                LocalPlayer(
                    modifier = Modifier.fillMaxSize(),
                    onItemClicked = { viewModel.setControlsHidden(viewModel.controlsVisible.value) },
                    lifecycle = lifecycleEvent,
                    player = player,
                    isLandscape = isLandscape,
                )
                PlaybackErrorSnackbar(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    player = player,
                )
                // The activity hears whether the player plays: picture in picture is allowed only then.
                val activity = LocalContext.current as? MainActivity
                // Keyed on both the player and the activity, so a new one of either re-registers
                // the listener. Outside a MainActivity, nothing is registered.
                DisposableEffect(player, activity) {
                    activity?.let { player.addListener(it) }
                    onDispose { activity?.let { player.removeListener(it) } }
                }
                // Once playback has ended, the up next takes the controls' place: it plays itself when its countdown
                // ends, unless cancelled.
                val dataState by viewModel.player.getPlaybackStateFlow().collectAsState()
                val upNext by viewModel.upNext.collectAsState()
                // Up next is shown only with a recommendation, a player in STATE_ENDED and
                // shouldShowUpNextTimer set. Otherwise the controls rule applies.
                val next = upNext?.takeIf { dataState.playbackState == Player.STATE_ENDED && viewModel.shouldShowUpNextTimer }
                if (next != null) {
                    // Playing next hands the recommendation's playerId and playerType to
                    // onRecommendedVideoClicked, which does the navigation.
                    PlayerOverlayUpNext(
                        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)),
                        upNextRecommendation = next,
                        onPlayNextItem = { onRecommendedVideoClicked(next.playerId, next.playerType) },
                        onCancelTimer = { viewModel.updateShouldShowTimer(true) },
                        isLandscape = isLandscape,
                        shouldStartUpNext = true,
                    )
                } else if (viewModel.controlsVisible.value) {
                    // The controls are hidden while up next covers the player.
                    PlayerControls(viewModel, isLandscape, Modifier.align(Alignment.BottomEnd))
                }
            }
            // Composed last in the box, so the back button draws over the locked state, the player
            // and up next. statusBarsPadding keeps it clear of the status bar.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.button_go_back),
                    tint = Color.White
                )
            }
        }
        // Reads the state once into a local, so the smart casts hold inside each branch.
        when (val current = state) {
            is ScreenState.IsLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            is ScreenState.Error -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(id = R.string.error_generic))
                // Retries with true; what loadScreenData does with the flag is up to the view
                // model.
                Button(onClick = { viewModel.loadScreenData(true) }) {
                    Text(text = stringResource(id = R.string.button_retry))
                }
            }

            is ScreenState.Success -> DetailsContent(viewModel, current.value, onLoginClick)
        }
    }
    // The channel's in-app messages due on playback of this item.
    AppStartInAppMessage(videoId = contentId)
    // Opened only by the locked state's learn-more. The variant is signed-in when the user
    // repository holds a profile, guest otherwise.
    if (showUpgradePrompt) {
        val profile by viewModel.userProfileRepository.userProfile.collectAsState()
        UpgradePromptBottomSheet(
            modalVariant = if (profile != null) AuthenticationModalVariant.SIGNED_IN_USER else AuthenticationModalVariant.GUEST_USER,
            bottomSheetAction = BottomSheetAction.SHOW,
            onBottomSheetDismissed = { showUpgradePrompt = false },
            onLoginAction = onLoginClick,
            onSignupAction = onSignupClick,
            onClickMembershipOptions = onMembershipOptionsClick,
        )
    }
}

/**
 * The item's text, lock notice, featured merch, livestream status, the like, comment, share and
 * download row, and the open comments or chat section, in that order in one column. Its comments
 * section opens or closes through setExpandableSection, so whichever screen hosts it sees the same
 * sectionFlow.
 */
@Composable
internal fun DetailsContent(
    viewModel: AbstractDetailsViewModel,
    info: DetailsInfo,
    onLoginClick: () -> Unit,
) {
    val likeState by viewModel.likeState.collectAsState()
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title and description are each drawn only when non-null.
        info.content?.title?.let { Text(text = it, style = MaterialTheme.typography.titleLarge) }
        info.content?.description?.let { Text(text = it) }
        // Locked content shows what it is for instead of playing.
        val subscriptionMessage = viewModel.subscriptionMessage.value
        // The lock notice follows hasAccess. The message under it is read separately and is
        // skipped when null.
        if (!info.accessLevels.hasAccess) {
            Text(
                text = stringResource(id = R.string.locked_content_title),
                style = MaterialTheme.typography.titleMedium,
            )
            subscriptionMessage?.let { Text(text = it) }
        }
        // The products featured on a video: each opens its shop page.
        val merch = (info.content as? Video)?.featuredMerch.orEmpty()
        if (merch.isNotEmpty()) {
            val context = LocalContext.current
            Text(text = stringResource(id = R.string.featured_merch), style = MaterialTheme.typography.titleMedium)
            merch.forEach { product ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = product.openURL != null) {
                            // Reachable only while openURL is non-null, because the clickable is
                            // disabled otherwise.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.openURL)))
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = product.title.orEmpty(), modifier = Modifier.weight(1f))
                    // The badge shows only when compareAtPrice is strictly greater than the price.
                    // An equal or lower compare price, or none, shows no badge.
                    product.compareAtPrice?.takeIf { it.isGreaterThan(product.price) }?.let {
                        PageItemProductDiscountComposable(discountPercent = product.price.discountPercent(it))
                    }
                    // A new formatter is built for each row, with the localized currency symbol
                    // first and then the localized amount.
                    Text(
                        text = MoneyFormatterBuilder().appendCurrencySymbolLocalized().appendAmountLocalized()
                            .toFormatter().print(product.price)
                    )
                }
            }
        }
        if (viewModel is LivestreamDetailsViewModel) {
            val viewerCount by viewModel.viewerCount.collectAsState()
            // The viewer count is formatted into the watching string.
            Text(text = stringResource(id = R.string.livestream_watching_format, viewerCount))
            // The state as the realtime channel last told it: an upcoming livestream offers a calendar reminder.
            val livestreamState by viewModel.livestreamState.collectAsState()
            // Any state other than UPCOMING, LIVE or ENDED adds nothing.
            when (livestreamState) {
                LivestreamState.UPCOMING -> {
                    val context = LocalContext.current
                    Text(text = stringResource(id = R.string.livestream_upcoming_title))
                    TextButton(onClick = { viewModel.scheduleCalendarReminder(context) }) {
                        Text(text = stringResource(id = R.string.livestream_add_reminder))
                    }
                }
                LivestreamState.LIVE -> Text(text = stringResource(id = R.string.livestream_live))
                LivestreamState.ENDED -> Text(text = stringResource(id = R.string.livestream_ended_label))
                else -> Unit
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A like needs a signed-in viewer: a guest is asked to log in.
            IconButton(onClick = { if (!viewModel.onLikeClick()) onLoginClick() }) {
                Icon(
                    painter = painterResource(
                        id = if (likeState.liked) R.drawable.ic_heart_filled else R.drawable.ic_heart
                    ),
                    contentDescription = stringResource(id = R.string.cd_like_button),
                )
            }
            Text(text = likeState.likeCount.toString())
            // The comments menu holds the count (set from the dynamic info, changed by posts and deletes), as its sheet shows it.
            @Suppress("UNCHECKED_CAST")
            val commentsCount by (viewModel.commentsManager.commentCount as StateFlow<Int>).collectAsState()
            // The count is passed as a string argument and also used as the comment button's
            // content description.
            val commentsTitle = stringResource(id = R.string.comments_section_title, commentsCount.toString())
            IconButton(onClick = { viewModel.setExpandableSection(ExpandableSection.Type.COMMENTS) }) {
                Icon(painter = painterResource(id = R.drawable.ic_comment), contentDescription = commentsTitle)
            }
            Text(text = commentsTitle)
            val context = LocalContext.current
            IconButton(onClick = { viewModel.onShareClick(context) }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = stringResource(id = R.string.video_content_button_share_title),
                )
            }
            // A video the viewer may watch can be downloaded; once started, its download state shows instead.
            val content = info.content
            // The download control appears only for a Video the viewer has access to. Livestreams
            // and locked items get none.
            if (content is Video && info.accessLevels.hasAccess) {
                // Remembered per content item, so the flow is not observed anew on each
                // recomposition. It reports null until the first emission.
                val downloadState by remember(content) { viewModel.downloadMenu.observeDownload(content) }
                    .collectAsState(initial = null)
                // A null state, or a state that toBottomSheetTitle turns into null, shows the
                // download button.
                val downloadTitle = downloadState?.toBottomSheetTitle(context.resources)
                if (downloadTitle == null) {
                    IconButton(onClick = { viewModel.onDownloadClick(content) }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_download),
                            contentDescription = stringResource(id = R.string.bottom_sheet_download_video),
                        )
                    }
                } else {
                    // The download's state opens its sheet: pause or resume while it downloads, cancel or remove it.
                    var showDownloadSheet by remember { mutableStateOf(false) }
                    Text(text = downloadTitle, modifier = Modifier.clickable { showDownloadSheet = true })
                    if (showDownloadSheet) {
                        // downloadTitle is non-null here only when downloadState was non-null, so
                        // the non-null assertion in the items call holds. Remove calls
                        // cancelDownload.
                        ItemListBottomSheet(
                            title = downloadTitle,
                            items = downloadBottomSheetItems(
                                context, downloadState!!,
                                onDownloadClick = { viewModel.onDownloadClick(content) },
                                onRemoveDownloadClick = { viewModel.downloadMenu.cancelDownload(content) },
                                onPauseDownloadClick = { viewModel.downloadMenu.pauseDownload(content) },
                                onResumeDownloadClick = { viewModel.downloadMenu.resumeDownload(content) },
                            ),
                            onDismissRequest = { showDownloadSheet = false },
                        )
                    }
                }
            }
        }
        // A livestream's comments are its live chat: the messages as they come, and posting while the stream has not
        // ended.
        val section by viewModel.sectionFlow.collectAsState()
        // Null unless the comments manager is a CommentsManagerImpl. Then the livestream chat is
        // skipped, and the generic comments section below is used even for a livestream.
        val chat = (viewModel.commentsManager as? CommentsManagerImpl)?.rootComments
        if (viewModel is LivestreamDetailsViewModel && section == ExpandableSection.Type.COMMENTS && chat != null) {
            val livestreamState by viewModel.livestreamState.collectAsState()
            val viewerCount by viewModel.viewerCount.collectAsState()
            val profile by viewModel.userProfileRepository.userProfile.collectAsState()
            // "Add a comment…" opens the composer, which sends the draft through the chat; typing "@name" offers the
            // matching users.
            var composing by remember { mutableStateOf(false) }
            // Closing sets the section to NONE, which removes this whole branch on the next
            // composition.
            FullscreenLivestreamChatSection(
                modifier = Modifier.weight(1f),
                onTapOnCommentTextField = { composing = true },
                onCloseComments = { viewModel.setExpandableSection(ExpandableSection.Type.NONE) },
                postingEnabled = viewModel.isChatEnabled(),
                solsaVex = viewerCount,
                isLive = livestreamState == LivestreamState.LIVE,
                userProfile = profile,
                controller = chat,
            )
            // The composer needs all three: the composer opened by a tap, a signed-in profile and
            // chat enabled. Losing any of them removes the composer, but the composing flag stays
            // set.
            if (composing && profile != null && viewModel.isChatEnabled()) {
                val draft by chat.newText.collectAsState()
                // The users matching the "@name" being typed; a pick completes the name in the draft.
                val suggestions by chat.suggestedMentions.collectAsState()
                val mentions by chat.mentions.collectAsState()
                if (suggestions.isNotEmpty()) {
                    SuggestedMentionsComposable(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp),
                        suggestedMentions = suggestions.map {
                            // Each suggestion is copied field by field into the type the
                            // suggestions list takes.
                            cc.frontrow.creator.data.model.comment.SuggestedUserMention(it.userId, it.userName, it.displayName, it.profileImage)
                        },
                        onMentionSelected = { picked -> chat.selectMention(suggestions.first { it.userId == picked.userId }) },
                    )
                }
                // Typing goes to the chat's onTextChange and submitting calls its send, so the
                // draft lives in chat.newText rather than in this composable.
                CommentTextField(
                    textValue = draft,
                    onTextChanged = chat::onTextChange,
                    onSubmitMessage = chat::send,
                    showKeyboardOnStart = true,
                    currentUser = profile,
                    mentions = mentions,
                )
            }
        } else if (section == ExpandableSection.Type.COMMENTS) {
            val userProfile by viewModel.userProfileRepository.userProfile.collectAsState()
            // Used for every non-livestream view model and for a livestream whose manager has no
            // chat.
            FullscreenVideoCommentsSection(
                modifier = Modifier.fillMaxSize(),
                commentsManager = viewModel.commentsManager,
                userProfile = userProfile,
                onCloseComments = { viewModel.setExpandableSection(ExpandableSection.Type.NONE) },
            )
        }
    }
}

/** Play/pause, captions (when the stream has any) and the video settings (quality, speed, audio) over the player. */
@Composable
internal fun PlayerControls(
    viewModel: AbstractDetailsViewModel,
    isLandscape: Boolean,
    modifier: Modifier,
) {
    // One playback snapshot drives the play icon, the caption list and the formats, speed and
    // casting state below.
    val dataState by viewModel.player.getPlaybackStateFlow().collectAsState()
    var showSettings by remember { mutableStateOf(false) }
    var showCaptions by remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // When playing, it pauses the player directly. Otherwise it goes through
        // viewModel.player.play().
        IconButton(onClick = { if (dataState.isPlaying) viewModel.player.getPlayer().pause() else viewModel.player.play() }) {
            Icon(
                painter = painterResource(id = if (dataState.isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                contentDescription = stringResource(
                    id = if (dataState.isPlaying) R.string.cd_pause_button else R.string.cd_play_button
                ),
                tint = Color.White,
            )
        }
        val captions = dataState.availableCaptionLanguages
        // With no caption languages, no captions button is shown, so the captions sheet cannot be
        // opened.
        if (captions.isNotEmpty()) {
            // The icon shows captions on when any language is selected, and off when none is.
            val shown = captions.firstOrNull { it.isSelected }
            IconButton(onClick = { showCaptions = true }) {
                Icon(
                    painter = painterResource(
                        id = if (shown != null) R.drawable.ic_closed_captions_on else R.drawable.ic_closed_captions_off
                    ),
                    contentDescription = stringResource(id = R.string.frontrow_player_caption),
                    tint = Color.White,
                )
            }
        }
        IconButton(onClick = { showSettings = true }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_player_settings),
                contentDescription = stringResource(id = R.string.frontrow_player_settings),
                tint = Color.White,
            )
        }
        // Full screen turns the screen to landscape, where the player fills it; leaving it turns it back to portrait.
        val activity = LocalContext.current as? Activity
        // Portrait is requested as a fixed orientation. Full screen asks for sensor landscape,
        // which allows either landscape side. Outside an Activity the tap does nothing.
        IconButton(onClick = {
            activity?.requestedOrientation =
                if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }) {
            Icon(
                painter = painterResource(id = if (isLandscape) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen),
                contentDescription = stringResource(id = R.string.frontrow_player_fullscreen),
                tint = Color.White,
            )
        }
        // The cast button shows while cast devices are around: it opens the route chooser, or while casting the route's controls.
        if (dataState.isCastingAvailable) {
            // Any casting state other than Connected is treated as not connected and opens the
            // chooser.
            val connected = dataState.castingState == CastingState.Connected
            IconButton(onClick = {
                (activity as? FragmentActivity)?.let {
                    // Only the chooser gets a route selector, taken from the shared CastContext.
                    // The controller dialog is shown without one.
                    val dialog = if (connected) MediaRouteControllerDialogFragment() else MediaRouteChooserDialogFragment().apply {
                        routeSelector = CastContext.getSharedInstance(it).mergedSelector
                    }
                    // Both dialogs use the same fragment tag. Outside a FragmentActivity, nothing
                    // is shown.
                    dialog.show(it.supportFragmentManager, "MediaRouteChooserDialogFragment")
                }
            }) {
                Icon(
                    painter = painterResource(id = if (connected) R.drawable.ic_cast_connected else R.drawable.ic_cast),
                    contentDescription = stringResource(
                        id = if (connected) androidx.mediarouter.R.string.mr_cast_button_connected else androidx.mediarouter.R.string.mr_cast_button_disconnected
                    ),
                    tint = Color.White,
                )
            }
        }
    }
    // The captions sheet: off, or one of the stream's caption languages.
    if (showCaptions) {
        // A null argument passes through to onCaptionsSelected unchanged.
        val onCaptionSelected: (String?) -> Unit = { viewModel.onCaptionsSelected(it) }
        if (isLandscape) {
            // The landscape dialog stays open on a choice, as its caller decides.
            MediaPlayerCaptionsLandscape(
                captions = dataState.availableCaptionLanguages,
                onCaptionSelected = { onCaptionSelected(it); showCaptions = false },
                onDismiss = { showCaptions = false },
            )
        } else {
            // In portrait a choice leaves showCaptions set; the sheet is closed only through its
            // dismissal callback.
            MediaPlayerCaptionsPortrait(
                captions = dataState.availableCaptionLanguages,
                onCaptionSelected = onCaptionSelected,
                onBottomSheetDismissed = { showCaptions = false },
            )
        }
    }
    if (showSettings) {
        // Every choice is passed to the view model and then closes the sheet, so each change is
        // one tap.
        MediaPlayerSettings(
            availableLanguageFormat = dataState.playerLanguageFormat,
            availableVideoFormat = dataState.playerVideoFormat,
            playbackSpeed = dataState.playbackSpeed,
            onPlaybackSelected = { viewModel.onPlaybackSpeedChanged(it); showSettings = false },
            onLanguageSelected = { viewModel.onAudioSelected(it); showSettings = false },
            onResolutionSelected = { viewModel.onResolutionChanged(it); showSettings = false },
            onDismiss = { showSettings = false },
            isLandscape = isLandscape,
        )
    }
}

/** Only livestreams have their own details; every other item is loaded as a video by its id. */
private fun PageItemType.toDetailsContentType(): ContentType =
    if (this == PageItemType.LIVESTREAM) ContentType.LIVESTREAM else ContentType.VIDEO
