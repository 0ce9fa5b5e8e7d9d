/*
 * Dispatches each content details screen action to the view model, analytics tracking, navigation
 * callbacks, Android intents or Compose state held by the caller. The class is itself a function
 * of ContentDetailsAction, so one instance can serve as the screen's single action handler, using
 * the view model, context, callbacks and state holders it was built with. Each call sorts the
 * action into one of four families (player, content info, expandable section, screen) and then
 * into a concrete action. Only the two section-closing branches launch coroutines here, and only
 * optionsBottomSheetData and showCommentInput are written, while contentItem is only read.
 */
package cc.frontrow.creator.ui.content_details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.share.ShareLivestreamContent
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ContentPlaybackCastScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackSettingsScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackShareScreenEvent
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.data.rudder.events.ScheduleScreenEvent
import cc.frontrow.creator.data.rudder.events.ShareContentEvent
import cc.frontrow.creator.primaryDomain
import cc.frontrow.creator.navigation.DefaultBottomSheetDestination
import cc.frontrow.creator.navigation.NavDestination
import cc.frontrow.creator.navigation.SignInBottomSheetDestination
import cc.frontrow.creator.navigation.UpgradeBottomSheetDestination
import analytics.AnalyticsTracker
import cc.frontrow.creator.ui.content_details.common.ActionButtonClicked
import cc.frontrow.creator.ui.content_details.common.CastClicked
import cc.frontrow.creator.ui.content_details.common.CloseCommentsClicked
import cc.frontrow.creator.ui.content_details.common.ClosePlayerClicked
import cc.frontrow.creator.ui.content_details.common.CloseShopClicked
import cc.frontrow.creator.ui.content_details.common.CommentInputClicked
import cc.frontrow.creator.ui.content_details.common.CommentsButtonClicked
import cc.frontrow.creator.ui.content_details.common.ContentDetailsAction
import cc.frontrow.creator.ui.content_details.common.ContentInfoAction
import cc.frontrow.creator.ui.content_details.common.DismissItemOptions
import cc.frontrow.creator.ui.content_details.common.DownloadButtonClicked
import cc.frontrow.creator.ui.content_details.common.ExpandableSectionAction
import cc.frontrow.creator.ui.content_details.common.FavouriteButtonClicked
import cc.frontrow.creator.ui.content_details.common.HideCommentInput
import cc.frontrow.creator.ui.content_details.common.InfoNavigateToItem
import cc.frontrow.creator.ui.content_details.common.InfoProductClicked
import cc.frontrow.creator.ui.content_details.common.InfoShowCommentsClicked
import cc.frontrow.creator.ui.content_details.common.InfoShowMerchClicked
import cc.frontrow.creator.ui.content_details.common.ItemOptionsClicked
import cc.frontrow.creator.ui.content_details.common.MerchButtonClicked
import cc.frontrow.creator.ui.content_details.common.OptionsButtonClicked
import cc.frontrow.creator.ui.content_details.common.OtherButtonClicked
import cc.frontrow.creator.ui.content_details.common.OtherSectionAction
import cc.frontrow.creator.ui.content_details.common.PlayerAccountUpgradeClicked
import cc.frontrow.creator.ui.content_details.common.PlayerAction
import cc.frontrow.creator.ui.content_details.common.PlayerBackClicked
import cc.frontrow.creator.ui.content_details.common.PlayerNavigateToItem
import cc.frontrow.creator.ui.content_details.common.PlayerSettingsClicked
import cc.frontrow.creator.ui.content_details.common.RollClicked
import cc.frontrow.creator.ui.content_details.common.ScheduleReminderClicked
import cc.frontrow.creator.ui.content_details.common.ScreenAction
import cc.frontrow.creator.ui.content_details.common.ScreenBackClicked
import cc.frontrow.creator.ui.content_details.common.ScreenShowMerchClicked
import cc.frontrow.creator.ui.content_details.common.SectionAccountUpgradeClicked
import cc.frontrow.creator.ui.content_details.common.SectionProductClicked
import cc.frontrow.creator.ui.content_details.common.ShareButtonClicked
import cc.frontrow.creator.ui.content_details.common.ShareLinkGenerated
import cc.frontrow.creator.ui.content_details.common.TogglePlayerContentClicked
import cc.frontrow.creator.ui.content_details.common.UpgradeClicked
import cc.frontrow.creator.ui.content_details.common.ViewDownloadsClicked
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import com.bugsnag.android.Bugsnag
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import product.Product
import signin.SignInRequest

/**
 * Keeps no state of its own beyond these constructor references. contentItem is a State read at
 * click time, while several branches read viewModel.contentItemFlow instead, so the two sources
 * are used side by side. optionsBottomSheetData holds an item and a flag, and DismissItemOptions
 * clears it to null.
 */
internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure(
    private val viewModel: ContentDetailsViewModel,
    private val context: Context,
    private val onShowBottomSheet: (NavDestination) -> Unit,
    private val onBackClick: () -> Unit,
    private val onNavToNewItem: (String, ContentType) -> Unit,
    private val onProductClick: (Product) -> Unit,
    private val clickTracker: AnalyticsTracker,
    private val maybeShowUpgradePromptBottomSheet: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onViewDownloads: () -> Unit,
    private val optionsBottomSheetData: MutableState<Pair<ContentDetailsItem, Boolean>?>,
    private val contentItem: State<ContentDetailsItem?>,
    private val expandableSectionState: ExpandableSectionState,
    private val showCommentInput: MutableState<Boolean>,
) : (ContentDetailsAction) -> Unit {
    override fun invoke(action: ContentDetailsAction) {
        // The three helper closures are built anew on every call, even when the action needs none
        // of them, so several branches, such as PlayerAccountUpgradeClicked and
        // SectionAccountUpgradeClicked, share the same upgrade, comments and merch behaviour. A
        // bare return in any branch ends the whole call.
        val onAccountUpgrade = ContentDetailsScreenContentContentDetailsScreenContentOnActionOnAccountUpgradeClosure1x1(
            this.clickTracker,
            this.maybeShowUpgradePromptBottomSheet,
        )
        val onShowComments = ContentDetailsScreenContentContentDetailsScreenContentOnActionOnShowCommentsClosure1x1(this.viewModel)
        val onShowMerch = ContentDetailsScreenContentContentDetailsScreenContentOnActionOnShowMerchClosure1x1(this.viewModel)
        when (action) {
            is PlayerAction -> {
                when (action) {
                    is ScheduleReminderClicked -> {
                        // A missing content item ends the call silently, with no log or toast,
                        // unlike the missing start time below.
                        val contentItem = viewModel.contentItemFlow.value ?: return
                        val startInstant = contentItem.publishedAt
                        // Without a start time no calendar times can be computed, so the failure
                        // is logged, reported to Bugsnag and shown as a toast, and no schedule
                        // event is sent.
                        if (startInstant == null) {
                            AppLogger.error("Could not schedule livestream calendar reminder: no publishedAt time")
                            Bugsnag.notify(IllegalStateException("Could not schedule livestream calendar reminder because livestream has no publishedAt time"))
                            Toast.makeText(context, "Unable to launch calendar.", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // The schedule event is sent only once a start time exists, so it counts
                        // attempts that reach the calendar intent, including ones that then fail
                        // to launch.
                        viewModel.sendEvent(ScheduleScreenEvent)
                        val title = contentItem.title.orEmpty()
                        val description = contentItem.description.orEmpty()
                        // The reminder covers one hour from the scheduled start
                        val endInstant = startInstant.plus(1.toDuration(DurationUnit.HOURS))
                        val contentId = contentItem.contentId
                        // The selected language code is passed into the share link used as the
                        // calendar entry's location.
                        val localeQueryParameter = viewModel.details.languageRepository
                            .getSelectedLanguageCode()

                        val domain = primaryDomain(context)
                        // The link is built from the primary domain, the item's content id, the
                        // channel id and the language code, and is stored as the event location.
                        val contentUrl = ShareLivestreamContent(domain, contentId, viewModel.details.channelId, localeQueryParameter).provideLink()

                        // ACTION_INSERT on the Events URI asks a calendar app to open a new event
                        // prefilled with these extras. Times go in as epoch milliseconds, so a
                        // start of 1,000,000 ms gives an end of 4,600,000 ms.
                        val intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startInstant.toEpochMilliseconds())
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endInstant.toEpochMilliseconds())
                            .putExtra(CalendarContract.Events.TITLE, title)
                            .putExtra(CalendarContract.Events.DESCRIPTION, description)
                            .putExtra(CalendarContract.Events.EVENT_LOCATION, contentUrl)
                        // Any exception from starting the activity, such as no app handling the
                        // intent, is caught and handled like a missing start time: it is logged,
                        // reported and shown as a toast.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            AppLogger.error(e)
                            Bugsnag.notify(e)
                            Toast.makeText(context, "Unable to launch calendar.", Toast.LENGTH_SHORT).show()
                        }
                    }

                    is UpgradeClicked -> {
                        // Three cases come from purchases being enabled, a user profile being
                        // present and a content item being loaded. With purchases on, a profile
                        // and an item, the upgrade sheet opens. With purchases on, no profile and
                        // an item, the sign-in sheet opens. Any other mix, such as purchases off
                        // or no item, falls back to the default sheet.
                        val showUpgradeOptions = this.viewModel.details.inAppPurchasesEnabled.value
                        // Membership here only means that a user profile value is present; its
                        // contents are not checked.
                        val hasMembership =
                            this.viewModel.details.userProfileRepository.userProfile.value != null
                        val item = this.viewModel.contentItemFlow.value
                        val contentId = this.viewModel.contentId
                        if (showUpgradeOptions && hasMembership && item != null) {
                            this.onShowBottomSheet.invoke(UpgradeBottomSheetDestination(contentId, item.contentType))
                        } else if (showUpgradeOptions && !hasMembership && item != null) {
                            // The request carries the view model's content id and the item's
                            // content type.
                            val request = SignInRequest(20, contentId, item.contentType)
                            this.onShowBottomSheet.invoke(SignInBottomSheetDestination(true, request))
                        } else {
                            this.onShowBottomSheet.invoke(DefaultBottomSheetDestination)
                        }
                    }

                    is CastClicked -> this.viewModel.sendEvent(ContentPlaybackCastScreenEvent)
                    is PlayerSettingsClicked -> this.viewModel.sendEvent(ContentPlaybackSettingsScreenEvent)
                    is PlayerBackClicked -> this.onBackClick.invoke()
                    is PlayerNavigateToItem -> {
                        this.onNavToNewItem(action.contentId, action.contentType)
                    }

                    is PlayerAccountUpgradeClicked -> onAccountUpgrade.invoke()
                }
            }

            is ContentInfoAction -> {
                when (action) {
                    is RollClicked -> {
                        // The roll click is tracked before the launch, so it is recorded even when
                        // no app can open the URL.
                        this.viewModel.trackRollsClicked(RollsPlaybackEvent.Rolls.RollsCLicked, action.url)
                        // This opens the roll URL in an external app. When no activity can handle
                        // the URI, the failure is logged and the tap is ignored.
                        try {
                            this.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(action.url),
                                ),
                            )
                        } catch (e: ActivityNotFoundException) {
                            AppLogger.error("Failure launching ad url intent")
                        }
                    }

                    is InfoProductClicked -> {
                        this.onProductClick.invoke(action.product)
                    }

                    is InfoShowMerchClicked -> onShowMerch.invoke()
                    is InfoShowCommentsClicked -> onShowComments.invoke()
                    is InfoNavigateToItem -> {
                        this.onNavToNewItem(action.contentId, action.contentType)
                    }

                    is ItemOptionsClicked -> {
                        // The false flag marks options opened for the item carried by the action,
                        // while OptionsButtonClicked below uses true with the current content
                        // item.
                        this.optionsBottomSheetData.value = Pair(action.item, false)
                    }

                    is TogglePlayerContentClicked -> {
                        // Passing the current visibility as the hidden value flips it. Visible
                        // true sets hidden true, and visible false sets hidden false.
                        val details = this.viewModel.details
                        // The player's content (its controls and the info over the video) shows or hides.
                        details.setControlsHidden(details.controlsVisible.value)
                    }

                    is ActionButtonClicked -> {
                        // Every action button click is tracked by its button name before the inner
                        // dispatch, including OtherButtonClicked, which then does nothing else.
                        this.clickTracker.trackButtonClick(action.buttonName)
                        when (action) {
                            is MerchButtonClicked -> onShowMerch.invoke()
                            is CommentsButtonClicked -> onShowComments.invoke()
                            is ShareButtonClicked -> {
                                // The item carried by the action takes precedence, and the view
                                // model's current item is the fallback. With neither present,
                                // nothing is tracked or shared.
                                val item = action.item ?: this.viewModel.contentItemFlow.value
                                if (item != null) {
                                    this.viewModel.sendEvent(ContentPlaybackShareScreenEvent)
                                    this.viewModel.shareContent(context, item)
                                }
                            }

                            is FavouriteButtonClicked -> {
                                // Favouriting reads the caller's contentItem state rather than the
                                // view model flow, and does nothing while it is null.
                                contentItem.value
                                    ?.let { item ->
                                        this.viewModel.toggleFavourite(item)
                                    }
                            }

                            is DownloadButtonClicked -> {
                                // Eligibility is false unless an item is loaded and
                                // allowsFreeDownload is exactly true. canDownload then decides,
                                // and a refusal shows the upgrade prompt instead of starting a
                                // download.
                                val isEligibleToDownload = contentItem.value?.allowsFreeDownload == true
                                if (this.viewModel.downloadAccess.canDownload(isEligibleToDownload)) {
                                    val viewModel = this.viewModel
                                    // The download uses the view model's own content id and type,
                                    // not fields of contentItem.
                                    viewModel.startDownload(viewModel.contentId, viewModel.contentType)
                                } else {
                                    maybeShowUpgradePromptBottomSheet.invoke()
                                }
                            }

                            is OptionsButtonClicked -> {
                                // With no content item this writes null, the same value
                                // DismissItemOptions uses.
                                optionsBottomSheetData.value = contentItem.value?.let { Pair(it, true) }
                            }

                            is OtherButtonClicked -> {}
                        }
                    }
                }
            }

            is ExpandableSectionAction -> {
                when (action) {
                    is SectionAccountUpgradeClicked -> onAccountUpgrade.invoke()
                    is CloseCommentsClicked -> {
                        // The close click is tracked at once, while the closure is launched as a
                        // coroutine on the caller's scope with the shared expandableSectionState.
                        this.clickTracker.trackButtonClick(ButtonName.COMMENTS_CLOSE)
                        this.coroutineScope.launch(
                            block = ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x3(expandableSectionState),
                        )
                    }

                    is CloseShopClicked -> {
                        // This works like closing comments, but with the shop close button name
                        // and its own closure.
                        this.clickTracker.trackButtonClick(ButtonName.SHOP_CLOSE)
                        this.coroutineScope.launch(
                            block = ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x4(expandableSectionState),
                        )
                    }

                    is SectionProductClicked -> {
                        this.onProductClick.invoke(action.product)
                    }

                    is CommentInputClicked -> {
                        // This uses the same gate as downloads: eligible only when
                        // allowsFreeComments is true. When canComment refuses, the upgrade-prompt
                        // click is tracked and the prompt is shown instead of opening the input.
                        val isEligibleToComment = contentItem.value?.allowsFreeComments == true
                        if (this.viewModel.commentAccess.canComment(isEligibleToComment)) {
                            showCommentInput.value = true
                        } else {
                            this.clickTracker.trackButtonClick(ButtonName.TO_UPGRADE_PROMPT)
                            maybeShowUpgradePromptBottomSheet.invoke()
                        }
                    }

                    is OtherSectionAction -> {}
                }
            }

            is ScreenAction -> {
                when (action) {
                    is ScreenBackClicked -> this.onBackClick.invoke()
                    is DismissItemOptions -> this.optionsBottomSheetData.value = null
                    is HideCommentInput -> this.showCommentInput.value = false
                    is ClosePlayerClicked -> this.viewModel.removePlayer(true)
                    is ShareLinkGenerated -> {
                        // A missing item or a null link from buildShareLink ends the call without
                        // tracking anything.
                        val item = this.viewModel.contentItemFlow.value ?: return
                        val link = this.viewModel.buildShareLink(action.baseUrl, item)
                        val linkUrl = link ?: return
                        // A null channel is tracked as "unknown", so every share event carries a
                        // channel value.
                        val event = ShareContentEvent(
                            linkUrl,
                            this.viewModel.contentId,
                            this.viewModel.contentType,
                            action.channel ?: "unknown",
                        )
                        this.viewModel.analytics.track(event)
                    }

                    is ViewDownloadsClicked -> onViewDownloads.invoke()
                    is ScreenShowMerchClicked -> onShowMerch.invoke()
                }
            }
        }
    }
}
