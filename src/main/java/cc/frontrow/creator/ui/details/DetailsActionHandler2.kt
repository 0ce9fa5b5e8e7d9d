/*
 * Turns user interface events from the content details screen into side effects. The returned
 * lambda is the single dispatcher: it branches first on the event family (player, screen, error or
 * content) and then on the concrete event. Most branches do one or more of these things: record
 * analytics through viewModel.trackScreen or tracker, change the view model's expanded section,
 * write a copied PlayerSheetsState into expandedState, or call one of the navigation callbacks
 * passed in. State is read when each event arrives, not when the handler is built, so one handler
 * stays valid as currentContent, contentState and expandedState change.
 */
package cc.frontrow.creator.ui.details

import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ContentPlaybackCastScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackCommentsScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackSettingsScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackShareScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackShopScreenEvent
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.data.rudder.events.ScheduleScreenEvent
import cc.frontrow.creator.data.rudder.events.ShareContentEvent
import cc.frontrow.creator.ui.details.common.AddToCalendarAction
import cc.frontrow.creator.ui.details.common.ButtonEvent
import cc.frontrow.creator.ui.details.common.CloseCommentsAction
import cc.frontrow.creator.ui.details.common.CloseSheetAction
import cc.frontrow.creator.ui.details.common.CloseShopAction
import cc.frontrow.creator.ui.details.common.ContentEvent
import cc.frontrow.creator.ui.details.common.DismissAction
import cc.frontrow.creator.ui.details.common.ErrorEvent
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.HideDialogAction
import cc.frontrow.creator.ui.details.common.HideSheetAction
import cc.frontrow.creator.ui.details.common.LockedContentAction
import cc.frontrow.creator.ui.details.common.NoOpMenuAction
import cc.frontrow.creator.ui.details.common.NoOpModalAction
import cc.frontrow.creator.ui.details.common.OnAdClicked
import cc.frontrow.creator.ui.details.common.OnProductClick
import cc.frontrow.creator.ui.details.common.OnProductClickEvent
import cc.frontrow.creator.ui.details.common.OnRecommendedItemClicked
import cc.frontrow.creator.ui.details.common.OnRecommendedItemClicked2
import cc.frontrow.creator.ui.details.common.OnReload
import cc.frontrow.creator.ui.details.common.OnSharingAction
import cc.frontrow.creator.ui.details.common.OnShowMoreOptions
import cc.frontrow.creator.ui.details.common.OpenCastAction
import cc.frontrow.creator.ui.details.common.OpenMerchMenuAction
import cc.frontrow.creator.ui.details.common.OpenMerchSheetAction
import cc.frontrow.creator.ui.details.common.OpenSettingsAction
import cc.frontrow.creator.ui.details.common.OpenShopAction
import cc.frontrow.creator.ui.details.common.PlayerEvent
import cc.frontrow.creator.ui.details.common.ScreenEvent
import cc.frontrow.creator.ui.details.common.ShareCurrentContent
import cc.frontrow.creator.ui.details.common.ShowComments
import cc.frontrow.creator.ui.details.common.ShowCommentsButton
import cc.frontrow.creator.ui.details.common.ShowFallbackAction
import cc.frontrow.creator.ui.details.common.ShowInfoSheetAction
import cc.frontrow.creator.ui.details.common.ShowLoginAction
import cc.frontrow.creator.ui.details.common.ShowMoreOptions
import cc.frontrow.creator.ui.details.common.StartDownload
import cc.frontrow.creator.ui.details.common.ToggleDescriptionAction
import cc.frontrow.creator.ui.details.common.ToggleLike
import cc.frontrow.creator.ui.details.common.UiEvent
import cc.frontrow.creator.ui.details.common.UpgradeAction
import cc.frontrow.creator.ui.details.common.UpgradePromptAction
import cc.frontrow.creator.ui.player.entities.DefaultSectionItem
import com.bugsnag.android.Bugsnag
import content.ContentItem as Shareable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import links.getBaseUrl
import logging.AppLogger
import media.ContentInfo

/**
 * Builds the dispatcher from its collaborators, and nothing runs until the returned lambda is
 * invoked. The callbacks (showBottomSheet, onBack, onShareLink, onItemClick, onUpgrade,
 * onDismissed) are the only way it leaves this screen. expandedState, contentState and
 * sheetController are shared UI state that it reads or replaces.
 */
internal fun DetailsActionHandler(
        viewModel: AbstractDetailsViewModel,
        context: Context,
        showBottomSheet: (DetailsBottomSheetContent?) -> Unit,
        onBack: () -> Unit,
        onShareLink: (shareable: Shareable, contentSource: ContentType) -> Unit,
        onItemClick: (Product) -> Unit,
        tracker: AnalyticsTracker,
        onUpgrade: () -> Unit,
        coroutineScope: CoroutineScope,
        onDismissed: () -> Unit,
        expandedState: MutableState<PlayerSheetsState>,
        contentState: MutableState<ContentInfo?>,
        sheetController: SwipeableSectionState
): (UiEvent) -> Unit {
    // Each invocation handles exactly one event and returns Unit. No result goes back to the
    // caller, so failures show up only as logs, Bugsnag reports or toasts.
    return { action: UiEvent ->
        when (action) {
            is PlayerEvent ->
                    when (action) {
                        is AddToCalendarAction -> {
                            // With no current content this branch does nothing at all: no
                            // tracking, no log and no toast.
                            val content = viewModel.currentContent.value
                            if (content != null) {
                                val eventBeginTime = content.publishedAt
                                // Without publishedAt there is no begin time. The else branch then
                                // logs, reports an IllegalStateException and shows the same toast
                                // as a failed launch.
                                if (eventBeginTime != null) {
                                    // The schedule screen is tracked only once a reminder can be
                                    // built, so a missing publish time records no screen view.
                                    viewModel.trackScreen(ScheduleScreenEvent)
                                    // Null title or description becomes an empty string, so the
                                    // calendar form always receives a value for each extra.
                                    val eventTitle = content.title ?: ""
                                    val eventDescription = content.description ?: ""
                                    // reminders last one hour from the publish time
                                    val eventEndTime = eventBeginTime + 1.hours
                                    val contentId = content.id
                                    // Worked example: with base URL B, content id 42 and language
                                    // tag en-US, the location becomes
                                    // B/livestream/42?language=en-US. If the tag were null, the
                                    // query part would be dropped and only B/livestream/42 would
                                    // remain.
                                    val language =
                                            viewModel.localeProvider.currentLocale().toLanguageTag()
                                    val baseUrl = getBaseUrl(context)
                                    val path = "livestream/$contentId"
                                    val query = language?.let { "?language=$it" } ?: ""
                                    val eventLocation = "$baseUrl/$path$query"
                                    // The extra keys match the string values of the
                                    // CalendarContract event constants for begin time, end time,
                                    // title, description and location. Times are epoch
                                    // milliseconds, so a publish time of 18:00 gives an event from
                                    // 18:00 to 19:00.
                                    val intent =
                                            Intent(Intent.ACTION_INSERT)
                                                    .setData(CalendarContract.Events.CONTENT_URI)
                                                    .putExtra("beginTime", eventBeginTime.toEpochMilliseconds())
                                                    .putExtra("endTime", eventEndTime.toEpochMilliseconds())
                                                    .putExtra("title", eventTitle)
                                                    .putExtra("description", eventDescription)
                                                    .putExtra("eventLocation", eventLocation)
                                    // Any exception is caught here, not only
                                    // ActivityNotFoundException. A device with no app for
                                    // ACTION_INSERT on calendar events therefore gets a toast
                                    // instead of a crash.
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: Exception) {
                                        AppLogger.error("Failure launching calendar intent")
                                        Bugsnag.notify(e)
                                        Toast.makeText(
                                                        context,
                                                        "Unable to launch calendar.",
                                                        Toast.LENGTH_SHORT
                                                )
                                                .show()
                                    }
                                } else {
                                    AppLogger.error(
                                            "Could not schedule livestream calendar reminder because livestream has no publishedAt time"
                                    )
                                    Bugsnag.notify(
                                            IllegalStateException(
                                                    "Could not schedule livestream calendar reminder because livestream has no publishedAt time"
                                            )
                                    )
                                    Toast.makeText(
                                                    context,
                                                    "Unable to launch calendar.",
                                                    Toast.LENGTH_SHORT
                                            )
                                            .show()
                                }
                            }
                        }
                        is OpenCastAction -> {
                            // Cast and settings events only record a screen view in this handler;
                            // nothing else changes.
                            viewModel.trackScreen(ContentPlaybackCastScreenEvent)
                        }
                        is OpenSettingsAction -> {
                            viewModel.trackScreen(ContentPlaybackSettingsScreenEvent)
                        }
                        is ShowInfoSheetAction -> {
                            // These flags are sampled at tap time. Merch counts as enabled
                            // whenever a user profile is loaded, and comments count as active
                            // whenever current content exists.
                            val isLoggedIn = viewModel.isLoggedIn.value
                            val isMerchEnabled =
                                    viewModel.userProfileRepository.userProfile.value != null
                            val isCommentsActive =
                                    viewModel.currentContent.value != null

                            // The view model's contentType and contentId are passed as they are.
                            // showBottomSheet is handed on as the callback that receives the
                            // chosen sheet content.
                            showDetailsBottomSheet(
                                    isLoggedIn = isLoggedIn,
                                    isMerchEnabled = isMerchEnabled,
                                    contentType = viewModel.contentType,
                                    contentId = viewModel.contentId,
                                    isCommentsActive = isCommentsActive,
                                    bottomSheetCallback = showBottomSheet
                            )
                        }
                        is DismissAction -> {
                            // DismissAction and CloseSheetAction both go back through onBack,
                            // while ShowFallbackAction uses onDismissed instead.
                            onBack.invoke()
                        }
                        is OnRecommendedItemClicked -> {
                            // Recommended items from the player family and the screen family both
                            // reach onShareLink with the view model's content source.
                            onShareLink(
                                    (action).item,
                                    viewModel.contentSource
                            )
                        }
                        is UpgradeAction -> {
                            // The click is recorded first and onUpgrade runs after.
                            // UpgradePromptAction uses the same pair, and so does a
                            // LockedContentAction that is refused.
                            tracker.trackButtonClick(ButtonName.TO_UPGRADE_PROMPT)
                            onUpgrade.invoke()
                        }
                    }
            is ScreenEvent ->
                    when (action) {
                        is OnAdClicked -> {
                            val url = action.url
                            // The ad click is tracked with the raw url even when it is null; only
                            // a non-null url goes on to be opened.
                            viewModel.trackRollsEvent(RollsPlaybackEvent.Rolls.RollsCLicked, url)

                            // The URL is opened with ACTION_VIEW. When no activity can handle it,
                            // the failure is logged and the tap is ignored.
                            action.url?.also { clickUrl ->
                                Uri.parse(clickUrl)?.also { uri ->
                                    val intent =
                                            Intent(
                                                            Intent.ACTION_VIEW,
                                                            uri
                                                    )
                                    // Only ActivityNotFoundException is caught here. Any other
                                    // exception from startActivity propagates out of the handler.
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        AppLogger.error("Failure launching ad url intent")
                                    }
                                }
                            }
                        }
                        is ShowComments -> {
                            // ShowComments and ShowCommentsButton have the same effect. The button
                            // variant also records its button name first, through the ButtonEvent
                            // branch.
                            viewModel.trackScreen(
                                    ContentPlaybackCommentsScreenEvent
                            )
                            viewModel.expandSection(
                                    ExpandableSection.Type.COMMENTS
                            )
                        }
                        is ToggleDescriptionAction -> {
                            // Example: if sectionFlow holds DESCRIPTION, the section becomes NONE.
                            // If it holds COMMENTS or NONE, DESCRIPTION is expanded and replaces
                            // whatever was open.
                            val type = ExpandableSection.Type.DESCRIPTION
                            // flips the expanded flag of the description section, if it is shown
                            viewModel.expandSection(if (viewModel.sectionFlow.value == type) ExpandableSection.Type.NONE else type)
                        }
                        is OpenMerchSheetAction -> {
                            // OpenMerchSheetAction, OpenMerchMenuAction and OpenShopAction all
                            // track the shop screen and expand MERCH; they differ only in event
                            // family.
                            viewModel.trackScreen(
                                    ContentPlaybackShopScreenEvent
                            )
                            viewModel.expandSection(ExpandableSection.Type.MERCH)
                        }
                        is OnShowMoreOptions -> {
                            // The second value of the pair is false for an item picked from a
                            // list. The ShowMoreOptions button stores the current content with
                            // true instead. copy keeps every other PlayerSheetsState field
                            // unchanged.
                            expandedState.value =
                                    expandedState.value.copy(
                                            optionsBottomSheetData = action.item to false
                                    )
                        }
                        is OnReload -> {
                            // Reloading delegates entirely to the view model; no local state is
                            // reset here.
                            viewModel.loadScreenData(false)
                        }
                        is OnProductClick -> {
                            onItemClick(action.product)
                        }
                        is OnRecommendedItemClicked2 -> {
                            onShareLink(
                                    (action).item,
                                    viewModel.contentSource
                            )
                        }
                        is ButtonEvent -> {
                            // Every ButtonEvent records its button name before the inner dispatch,
                            // including NoOpMenuAction, which then does nothing else.
                            tracker.trackButtonClick(action.buttonName)
                            when (action) {
                                is OpenMerchMenuAction -> {
                                    viewModel.trackScreen(
                                            ContentPlaybackShopScreenEvent
                                    )
                                    viewModel.expandSection(ExpandableSection.Type.MERCH)
                                }
                                is ShowCommentsButton -> {
                                    viewModel.trackScreen(
                                            ContentPlaybackCommentsScreenEvent
                                    )
                                    viewModel.expandSection(
                                            ExpandableSection.Type.COMMENTS
                                    )
                                }
                                is ShareCurrentContent -> {
                                    // Sharing reads viewModel.currentContent, whereas download,
                                    // like and more options read contentState; these are two
                                    // separate sources. With no current content, nothing is
                                    // tracked or shared.
                                    val content = viewModel.currentContent.value
                                    content?.also { contentInfo ->
                                        viewModel.trackScreen(
                                                ContentPlaybackShareScreenEvent
                                        )
                                        // Playback is paused before the share flow starts. With no
                                        // player the pause is skipped, but sharing still proceeds.
                                        viewModel.player.getPlayer()?.pause(

                                        )
                                        viewModel.shareContent(
                                                context,
                                                contentInfo
                                        )
                                    }
                                }
                                is StartDownload -> {
                                    // When contentState holds no content, the download is silently
                                    // skipped.
                                    contentState.value?.also { content ->
                                        viewModel.download(content)
                                    }
                                }
                                is ToggleLike -> {
                                    // Null content or a null isLiked both count as not liked.
                                    val isLiked =
                                            contentState.value?.isLiked == true
                                    // canLike decides using the current liked state. True toggles
                                    // the like; false sends the user to onUpgrade without the
                                    // TO_UPGRADE_PROMPT tracking used by the other upgrade paths.
                                    val hasLiked = viewModel.canLike(isLiked)

                                    if (hasLiked) {
                                        // The like is sent with the player's current position,
                                        // falling back to 0L when no player exists.
                                        viewModel.toggleLike(
                                                viewModel.contentId,
                                                viewModel.contentType,
                                                viewModel.player
                                                        .getPlayer()
                                                        ?.currentPosition
                                                        ?: 0L
                                        )
                                    } else {
                                        onUpgrade.invoke()
                                    }
                                }
                                is ShowMoreOptions -> {
                                    // When contentState is null, this writes null, which is the
                                    // same value HideSheetAction writes to clear the options
                                    // sheet.
                                    expandedState.value =
                                            expandedState.value.copy(
                                                    optionsBottomSheetData = contentState
                                                            .value
                                                            ?.let { it to true }
                                            )
                                }
                                NoOpMenuAction -> {
                                    /** no-op */
                                }
                            }
                        }
                    }
            is ErrorEvent ->
                    when (action) {
                        is LockedContentAction -> {
                            // Null content counts as not a video when asking whether commenting is
                            // allowed.
                            val isVideo = contentState.value?.isVideo == true
                            val canComment = viewModel.canComment(isVideo)

                            // When commenting is allowed, the comment input is shown;
                            // HideDialogAction later sets showCommentInput back to false.
                            // Otherwise the upgrade prompt click is tracked and onUpgrade runs.
                            if (canComment) {
                                expandedState.value =
                                        expandedState.value.copy(showCommentInput = true)
                            } else {
                                tracker.trackButtonClick(ButtonName.TO_UPGRADE_PROMPT)
                                onUpgrade.invoke()
                            }
                        }
                        NoOpModalAction -> {
                            /** no-op */
                        }
                        is CloseCommentsAction -> {
                            tracker.trackButtonClick(ButtonName.COMMENTS_CLOSE)
                            // launch returns at once, so the handler finishes before the closure
                            // does. The closure runs on coroutineScope with sheetController and
                            // stops if that scope is cancelled first.
                            coroutineScope.launch(
                                    block = ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x1x4(
                                            sheetController
                                    )
                            )
                        }
                        is CloseShopAction -> {
                            // This is the same pattern as closing comments: the button name is
                            // recorded synchronously and the closure is launched on coroutineScope
                            // with sheetController.
                            tracker.trackButtonClick(ButtonName.SHOP_CLOSE)
                            coroutineScope.launch(
                                    block = ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x1x5(
                                            sheetController
                                    )
                            )
                        }
                        is OnProductClickEvent -> {
                            // A product click from the error family goes to the same onItemClick
                            // callback as OnProductClick.
                            onItemClick(action.product)
                        }
                        UpgradePromptAction -> {
                            tracker.trackButtonClick(ButtonName.TO_UPGRADE_PROMPT)
                            onUpgrade.invoke()
                        }
                    }
            is ContentEvent ->
                    when (action) {
                        is ShowLoginAction -> {
                            // Only asks the view model to show the login dialog; no state held
                            // here changes.
                            viewModel.showLoginDialog(true)
                        }
                        is HideDialogAction -> {
                            expandedState.value =
                                    expandedState.value.copy(showCommentInput = false)
                        }
                        is OnSharingAction -> {
                            // Sharing events only record analytics and start no intent here.
                            // Tracking needs current content and a non-null share link; otherwise
                            // nothing is recorded. A null sharingApp is reported as "unknown".
                            val primaryDomain = action.primaryDomain
                            val content = viewModel.currentContent.value
                            if (content != null) {
                                val shareLink = viewModel.buildShareLink(primaryDomain, content)

                                if (shareLink != null) {
                                    viewModel.eventTracker.track(
                                            ShareContentEvent(
                                                    url = shareLink,
                                                    contentId = viewModel.contentId,
                                                    contentType = viewModel.contentType,
                                                    destination = action.sharingApp ?: "unknown"
                                            )
                                    )
                                }
                            }
                        }
                        is CloseSheetAction -> {
                            onBack.invoke()
                        }
                        ShowFallbackAction -> {
                            // ShowFallbackAction is the only event that calls onDismissed.
                            onDismissed.invoke()
                        }
                        is HideSheetAction -> {
                            // Clearing optionsBottomSheetData leaves the other PlayerSheetsState
                            // fields, such as showCommentInput, as they were.
                            expandedState.value =
                                    expandedState.value.copy(optionsBottomSheetData = null)
                        }
                        is OpenShopAction -> {
                            // Shop opened from the content family is tracked and expanded exactly
                            // like the merch sheet and merch menu events.
                            viewModel.trackScreen(
                                    ContentPlaybackShopScreenEvent
                            )
                            viewModel.expandSection(ExpandableSection.Type.MERCH)
                        }
                    }
        }
    }
}
