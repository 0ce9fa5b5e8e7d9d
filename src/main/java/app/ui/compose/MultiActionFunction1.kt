/*
 * Packs many small callbacks into one Function1 whose behaviour is picked by kind, with first and
 * second as the values it holds and p1 as the call argument. invoke casts first, second and p1 to
 * whatever its branch expects, so a kind paired with the wrong values fails with
 * ClassCastException only when invoked, not when built. Most branches forward the argument to a
 * view model, a state holder, a listener or analytics and return Unit. Others register a listener
 * and return a handle pairing the target with that listener (MultiDisposableEffectResult or c_2),
 * or build a value such as TrackOption or PackedOffset. Branch 6 starts an in-app update flow
 * through the update manager and an activity.
 */
package app.ui.compose

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.OrientationEventListener
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.p_2
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.S0
import androidx.compose.ui.semantics.v_2
import androidx.compose.ui.text.input.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.O_2
import androidx.media3.common.q_2
import androidx.navigation.m_2
import app.comments.LinkEditModel
import app.ui.compose3.ActionLauncher
import app.ui.compose3.NavActions
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.BooleanStateConsumer
import cc.frontrow.creator.components.composable.KeyboardVisibilityListener
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ProductViewedEvent
import cc.frontrow.creator.data.rudder.events.ShareContentEvent
import cc.frontrow.creator.domain.usecases.InAppUpdateUseCase
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.navigation.BottomSheetNavigator
import cc.frontrow.creator.navigation.NavigationData
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import cc.frontrow.creator.ui.container.ContainerDetailsViewModel
import cc.frontrow.creator.ui.player.components.content.BackPressCallback
import cc.frontrow.creator.ui.player.components.content.OrientationLockListener
import cc.frontrow.creator.ui.player.components.content.video.settings.AudioLanguage
import cc.frontrow.creator.ui.player.components.content.video.settings.Captions
import cc.frontrow.creator.ui.player.components.content.video.settings.PlaybackSpeed
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingAction
import cc.frontrow.creator.ui.player.components.content.video.settings.Resolution
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingItemsContentType
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingItemsDefaultContentType
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingItemsItemContent
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsPage
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsValue
import cc.frontrow.creator.ui.player.components.overlay.ads.PlayerPositionListener
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import cc.frontrow.creator.ui.settings.membership.MembershipComposableSingletons
import cc.frontrow.creator.ui.settings.membership.MembershipItemsContent
import cc.frontrow.creator.ui.settings.membership.MembershipItemsContentType
import cc.frontrow.creator.ui.settings.membership.MembershipSettingsViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.screens.common.PlansViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.install.InstallException
import completion.CompletionSource
import config.UrlConfig
import content.ContentItem
import effects.LifecycleStateObserver
import effects.MultiDisposableEffectResult
import extensions.Extension
import logging.LogHolder
import numbers.MathUtils
import home.PageItemClick
import home.ProductViewed
import page.container.PageContainer
import playback.PlaybackEngine
import playerview.MediaPlayerView
import product.Product
import receivers.FlowResultReceiver
import shortactions.PlayerSettingHandlers
import strings.StringResolver
import tasks.TaskResults
import tracking.ButtonTracking
import tracks.TrackOption
import units.PackedOffset
import updates.UpdateInfo
import updates.UpdateManager
import updates.UpdateManagerImpl
import updates.UpdateOptions
import java.net.URL

/**
 * Needed because casts to generic types such as Function2, Function1 and MutableState cannot be
 * checked at runtime; a mismatch surfaces later, where the cast value is used.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any> {
    /**
     * Each branch returns either Unit or the value or handle it built, so callers that need a
     * result must use a kind that produces one.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        // Calls first as a two-argument function with second as its first argument and p1 as a
        // Boolean; a non-Boolean p1 throws ClassCastException.
        0 -> {
            (first as Function2<Any?, Boolean, Any?>).invoke(second, p1 as Boolean)
            Unit
        }
        // Behaves the same as kind 0.
        1 -> {
            (first as Function2<Any?, Boolean, Any?>).invoke(second, p1 as Boolean)
            Unit
        }
        // Forwards the Boolean to NavActions.authAction, with second as its other argument.
        2 -> {
            (first as NavActions).authAction(second as m_2, p1 as Boolean)
            Unit
        }
        3 -> {
            // Adds an observer built from second to the owner's lifecycle and returns a result
            // holding both the owner and the observer that was added.
            val observer = LifecycleStateObserver(second, 0)
            val owner = first as LifecycleOwner
            owner.lifecycle.addObserver(observer)
            MultiDisposableEffectResult(0, owner, observer)
        }
        4 -> {
            // Adds a global layout listener to the view's tree observer; the listener gets the
            // Boolean state held in second.
            val view = first as View
            val listener = KeyboardVisibilityListener(view, second as MutableState<Boolean>)
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener)
            MultiDisposableEffectResult(12, view, listener)
        }
        // The activity may be null; the listener is then never added, but a result holding the
        // null activity and the consumer is still returned.
        5 -> {
            val consumer = BooleanStateConsumer(second as MutableState<Boolean>)
            val activity = first as p_2?
            if (activity != null) {
                activity.addOnPictureInPictureModeChangedListener(consumer)
            }
            MultiDisposableEffectResult(14, activity, consumer)
        }
        // Acts only when updateAvailability is 2 or 3 and an immediate or flexible update intent
        // is present; otherwise it returns Unit without side effects.
        6 -> {
            val info = p1 as UpdateInfo
            val useCase = first as InAppUpdateUseCase
            val availability = info.updateAvailability
            // Inlined update options builder: both required options are always set here.
            if (availability == 2 || availability == 3) {
                val optionFlags = 1 or 2
                if (optionFlags != 3) {
                    val missing = StringBuilder()
                    if ((optionFlags and 1) == 0) {
                        missing.append(" appUpdateType")
                    }
                    if ((optionFlags and 2) == 0) {
                        missing.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + missing.toString())
                }
                // Prefers type 1 when an immediate intent exists and falls back to 0 for a
                // flexible one; for example, with both intents present the type is 1, and with
                // neither it stays null and nothing is launched.
                var updateType: Int? = null
                val immediateIntent = info.immediateUpdateIntent
                if (immediateIntent != null) {
                    updateType = 1
                } else {
                    if (optionFlags != 3) {
                        val missing = StringBuilder()
                        if ((optionFlags and 1) == 0) {
                            missing.append(" appUpdateType")
                        }
                        if ((optionFlags and 2) == 0) {
                            missing.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }
                    val flexibleIntent = info.flexibleUpdateIntent
                    if (flexibleIntent != null) {
                        updateType = 0
                    }
                }
                if (updateType != null) {
                    // The manager comes from the use case's appUpdateManager value and is cast to
                    // UpdateManagerImpl because its handler is needed for the result receiver.
                    val manager = useCase.appUpdateManager.value as UpdateManager
                    val typeValue: Int = updateType
                    val builtFlags = (0 or 1) or 2
                    if (builtFlags != 3) {
                        val missing = StringBuilder()
                        if ((builtFlags and 1) == 0) {
                            missing.append(" appUpdateType")
                        }
                        if ((builtFlags and 2) == 0) {
                            missing.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }
                    val options = UpdateOptions(typeValue)
                    val managerImpl = manager as UpdateManagerImpl
                    val activity = second as Activity?
                    if (activity != null && !info.isUsed) {
                        if (info.pendingIntentFor(options) != null) {
                            info.isUsed = true
                            // Wraps the pending intent in PlayCoreDialogWrapperActivity and
                            // attaches a FlowResultReceiver bound to the manager's handler and a
                            // new CompletionSource, so the outcome is delivered back through that
                            // receiver.
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", info.pendingIntentFor(options))
                            val completion = CompletionSource()
                            val handler = managerImpl.handler
                            intent.putExtra("result_receiver", FlowResultReceiver(handler, completion, 1))
                            activity.startActivity(intent)
                        } else {
                            // Reached when the info has no pending intent for the chosen options.
                            TaskResults.failed(InstallException(-6))
                        }
                    } else {
                        TaskResults.failed(InstallException(-4))
                    }
                }
            }
            Unit
        }
        7 -> {
            // Field a becomes the id, b the label and d the language; each is asserted non-null,
            // so a missing one throws NullPointerException.
            val format = p1 as q_2
            val id = format.a!!
            val label = format.b!!
            val language = format.d!!
            val selectedId = first as String?
            val isSelected: Boolean
            // With a selected id in first, only the matching entry is marked selected; with none,
            // selection falls back to whether e equals 1.
            if (selectedId != null) {
                isSelected = selectedId == format.a
            } else {
                isSelected = format.e == 1
            }
            TrackOption(label, language, id, isSelected)
        }
        8 -> {
            val isChecked = p1 as Boolean
            // useCustomNavigator picks BottomSheetNavigator(2) instead of the default; the Boolean
            // argument becomes the first Authorization field and the last is always false.
            val navigator = if ((second as NavigationData).useCustomNavigator) BottomSheetNavigator(2) else BottomSheetNavigator.DEFAULT
            val authorization = Authorization(isChecked, navigator, false)
            (first as Function1<Authorization, Unit>).invoke(authorization)
            Unit
        }
        9 -> {
            // c() is called on first before the new value reaches AddTagViewModel.onValueChange.
            val value = p1 as B_2
            (first as S0).c()
            (second as AddTagViewModel).onValueChange(value)
            Unit
        }
        10 -> {
            val message = p1 as String
            // Builds alert visuals from the message with the string resolver in second and shows
            // them through the alert state in first.
            val visuals = AlertVisuals.fromMessage(second as StringResolver, message)
            (first as FrontrowAlertState).show(visuals)
            Unit
        }
        11 -> {
            // Pairs the clicked item with the view model's containerId and writes the result into
            // the nullable dialog state held in second.
            val item = p1 as ContentItem
            val containerId = (first as ContainerDetailsViewModel).containerId
            val dialogData = MoreOptionsDialogData(item, containerId)
            (second as MutableState<MoreOptionsDialogData?>).value = dialogData
            Unit
        }
        12 -> {
            val view = p1 as WebView
            val url = view.url
            val extensionUrl = first as URL
            // Reloads only when the WebView is not already on the extension URL, so repeated
            // updates with the same URL just log; a null view.url never equals the string, so the
            // URL is loaded.
            val isLoaded = url == extensionUrl.toString()
            val tag = (second as Extension).name
            if (!isLoaded) {
                val logger = LogHolder.logger
                logger.tag(tag)
                logger.debug("Loading extension url: $extensionUrl")
                view.loadUrl(extensionUrl.toString())
            } else {
                val logger = LogHolder.logger
                logger.tag(tag)
                logger.debug("Do nothing on Update WebView")
            }
            Unit
        }
        13 -> {
            // Example: if first.g() gives 2.6 it rounds to 3, and with second.g() at 5, e is
            // called with 0 and 8; its result is wrapped in PackedOffset.
            val rounded = MathUtils.roundToInt((first as H0_2).g())
            val packed = org.slf4j.helpers.c_2.e(0, (second as J0_2).g() + rounded)
            PackedOffset(packed)
        }
        14 -> {
            val item = p1 as ContentItem
            val onAction = first as Function1<Any, Unit>
            // Products first emit ProductViewed with their id and content type; every item,
            // product or not, then emits PageItemClick with the container's page id, in that
            // order.
            if (item is Product) {
                onAction.invoke(ProductViewed(item.id, item.contentType))
            }
            val pageId = (second as PageContainer).pageId()
            onAction.invoke(PageItemClick(item, pageId))
            Unit
        }
        15 -> {
            val playerView = p1 as MediaPlayerView
            val player: O_2? = playerView.player
            // ON_STOP always stops playback when a player is attached; ON_START resumes only if
            // the host's resumeOnStart is set; other events and a null player do nothing.
            when (first as Lifecycle.Event) {
                Lifecycle.Event.ON_STOP -> {
                    if (player != null) {
                        (player as PlaybackEngine).setPlayWhenReady(false)
                    }
                }
                Lifecycle.Event.ON_START -> {
                    if ((second as MediaPlayerHost).resumeOnStart && player != null) {
                        (player as PlaybackEngine).setPlayWhenReady(true)
                    }
                }
                else -> {}
            }
            Unit
        }
        16 -> {
            // Applies the edited link to the comments editor and then clears the state in second,
            // so the link is applied before the state is reset.
            val resultLink = p1 as LinkEditModel
            (first as CommentsEditor).applyLink(resultLink)
            (second as MutableState<Any?>).value = null
            Unit
        }
        17 -> {
            // Registers the back-press callback on the dispatcher and returns a c_2 handle built
            // from that callback.
            val dispatcher = first as OnBackPressedDispatcher
            val callback = second as BackPressCallback
            dispatcher.addCallback(callback)
            androidx.activity.compose.c_2(callback, 19)
        }
        18 -> {
            // Registers nothing; it only wraps first and second in a MultiDisposableEffectResult.
            MultiDisposableEffectResult(20, first, second)
        }
        19 -> {
            val receiver = p1 as v_2
            val context = first as Context
            // Sets the logo description through t.m, then a play or pause description through
            // r_2.b.a chosen from isPlaying at the moment this runs, so it reflects the state only
            // as of that call.
            androidx.compose.ui.semantics.t.m(receiver, context.getString(R.string.cd_logo_button))
            val state: String
            if ((second as PlaybackEngine).isPlaying()) {
                state = context.getString(R.string.cd_pause_button)
            } else {
                state = context.getString(R.string.cd_play_button)
            }
            androidx.compose.ui.semantics.r_2.b.a(receiver, state)
            Unit
        }
        20 -> {
            val activity = first as Activity
            val orientation = second as Int?
            val listener: OrientationEventListener = OrientationLockListener(activity, orientation)
            if (listener.canDetectOrientation()) {
                listener.enable()
            }
            androidx.activity.compose.c_2(listener, 20)
        }
        21 -> {
            // Adds one lazy-list item per setting; the item count is taken from the list size at
            // this call, and each item gets a content type and item content built from the same
            // list.
            val scope = p1 as androidx.compose.foundation.lazy.m_2
            val defaultContentType = SettingItemsDefaultContentType
            val settingItems = first as ArrayList<SettingsValue>
            val size = settingItems.size
            val contentType = SettingItemsContentType(defaultContentType, settingItems)
            val onItemClick = second as Function1<SettingsValue, Unit>
            val itemContent = SettingItemsItemContent(settingItems, onItemClick)
            val content = androidx.compose.runtime.internal.a_2(-632812321, itemContent, true)
            (scope as androidx.compose.foundation.lazy.g).s(size, null, contentType, content)
            Unit
        }
        22 -> {
            val settingItem = p1 as SettingsValue
            val tracker = second as AnalyticsTracker
            val onSettingSelected = first as Function2<SettingsPage, Int, Unit>
            // Each supported setting logs its button first and then opens its page with a title
            // resource; any SettingsValue other than these four throws
            // NoWhenBranchMatchedException.
            if (settingItem is AudioLanguage) {
                ButtonTracking.logButton(tracker, ButtonName.PLAYER_AUDIO)
                onSettingSelected.invoke(SettingsPage.AUDIO, 2131952723)
            } else if (settingItem is PlaybackSpeed) {
                ButtonTracking.logButton(tracker, ButtonName.PLAYER_PLAYBACK_SPEED)
                onSettingSelected.invoke(SettingsPage.PLAYBACK_SPEED, 2131952726)
            } else if (settingItem is Resolution) {
                ButtonTracking.logButton(tracker, ButtonName.PLAYER_QUALITY)
                onSettingSelected.invoke(SettingsPage.QUALITY, 2131952729)
            } else {
                if (settingItem !is Captions) {
                    throw NoWhenBranchMatchedException()
                }
                ButtonTracking.logButton(tracker, ButtonName.PLAYER_CAPTIONS)
                onSettingSelected.invoke(SettingsPage.CAPTIONS, R.string.popp_subtitle)
            }
            Unit
        }
        23 -> {
            // Registers a position listener on the player through l1 and returns a result holding
            // both the player and that listener; the listener is built from the Boolean state in
            // second.
            val positionListener = PlayerPositionListener(second as MutableState<Boolean>)
            val player = first as O_2
            player.l1(positionListener)
            MultiDisposableEffectResult(21, player, positionListener)
        }
        24 -> {
            val product = p1 as Product
            val viewModel = first as SingleShortViewModel
            // userId is null when no user is signed in; the ProductViewedEvent is tracked before
            // the product reaches the callback in second.
            val userId = viewModel.currentUser.value?.userId()
            val productId = product.id
            val content = viewModel.content
            val contentType = content.contentType
            val contentId = content.id
            val event = ProductViewedEvent(userId, productId, contentType, contentId)
            viewModel.analytics.track(event)
            (second as Function1<Product, Unit>).invoke(product)
            Unit
        }
        25 -> {
            val action = p1 as PlayerSettingAction
            (second as MutableState<Boolean>).value = false
            PlayerSettingHandlers.handleSettingAction(first as SingleShortViewModel, action)
            Unit
        }
        26 -> {
            val ownerName = p1 as String?
            val baseUrl = UrlConfig.baseUrl(first as Context)
            val viewModel = second as SingleShortViewModel
            val content = viewModel.content
            val shareData = viewModel.shareLink(baseUrl, content)
            if (shareData != null) {
                val link = shareData.link
                if (link != null) {
                    val contentId = content.id
                    val name = ownerName ?: "unknown"
                    val contentType = content.contentType
                    val event = ShareContentEvent(link, contentId, contentType, name)
                    viewModel.analytics.track(event)
                }
            }
            Unit
        }
        27 -> {
            val scope = p1 as androidx.compose.foundation.lazy.m_2
            // The membership list is read once from the state at this call, so the item count and
            // content match that snapshot; a footer item is added after all memberships.
            val memberships = (first as MutableState<List<Any?>>).value
            val size = memberships.size
            val contentType = MembershipItemsContentType(memberships)
            val viewModel = second as MembershipSettingsViewModel
            val itemContent = MembershipItemsContent(memberships, viewModel)
            val content = androidx.compose.runtime.internal.a_2(-1091073711, itemContent, true)
            val listScope = scope as androidx.compose.foundation.lazy.g
            listScope.s(size, null, contentType, content)
            listScope.r(null, null, MembershipComposableSingletons.footerContent)
            Unit
        }
        28 -> {
            // Resolves a clicked annotation through handleAnnotationClick, using an ActionLauncher
            // built from the context in second.
            val resId = p1 as Int
            val context = second as Context
            val launcher = ActionLauncher(context, 8)
            AuthFormComposablesKt.handleAnnotationClick(resId, first as androidx.compose.ui.text.g, launcher)
            Unit
        }
        else -> {
            // Any kind outside 0 to 28, negatives included, lands here: it logs the period change
            // with the raw period value under "tab", then selects the period with the key
            // "period_membership".
            val period = p1 as PaymentPeriod
            val buttonName = ButtonName.MEMBERSHIP_PERIOD_CHANGE
            val rawValue = period.rawValue
            val properties = mapOf(Pair("tab", rawValue))
            (first as AnalyticsTracker).logButtonClick(buttonName, properties)
            val viewModel: PlansViewModel = second as MembershipOptionsViewModel
            viewModel.periodSelector.select(period, "period_membership")
            Unit
        }
    }

    /**
     * Fixes kind 22 and stores the callback as first and the tracker as second, the order branch
     * 22 casts them in.
     */
    constructor(tracker: AnalyticsTracker, onSettingSelected: Function2<*, *, *>) : this(22, onSettingSelected, tracker)
}
