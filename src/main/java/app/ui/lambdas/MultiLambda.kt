/*
 * Packs many small callbacks into one Function1. The id fixed at construction picks a branch in
 * invoke, and the captured values first, second and third are cast to whatever that branch needs.
 * Callers build an instance with the values for one id and hand it where a one-argument function
 * is expected, such as a lazy list builder, a disposable effect, a click or option handler, a view
 * factory or a navigation builder; invoke then casts p1 to that branch's input type. Nothing is
 * kept between calls except what the captured MutableState objects hold. Most branches return
 * Unit; ids 2, 3, 14 and 15 return a handle or a view, and id 8 and the fallback branch return a
 * Boolean.
 */
package app.ui.lambdas

import solsavex.SolsaVexLambda
import delegate.ActivityRef
import analytics.EventsTracker
import analytics.PathEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Q0_2
import androidx.compose.ui.platform.S0
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.platform.g0_2
import androidx.compose.ui.text.D_2
import androidx.lifecycle.E_2
import androidx.media3.common.O_2
import androidx.paging.compose.LazyPagingItems
import auth.AuthenticationModalKt
import app.bridge.response.OptionsPromptClick
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.media.PlayerViewCallback
import cc.frontrow.creator.navigation.CreatorNavHostKt
import cc.frontrow.creator.navigation.TVLogin
import cc.frontrow.creator.ui.common.bottomsheet.BottomSheetOption
import cc.frontrow.creator.ui.common.bottomsheet.BottomSheetOptionCancel
import cc.frontrow.creator.ui.common.bottomsheet.BottomSheetOptionNone
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import cc.frontrow.creator.ui.details.ContentDetailsScreenKt
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage
import cc.frontrow.creator.ui.home.components.HomeComposables
import cc.frontrow.creator.ui.home.components.PagePillsItems1
import cc.frontrow.creator.ui.home.components.PagePillsItems3
import cc.frontrow.creator.ui.home.components.PagePillsItems4
import cc.frontrow.creator.ui.player.components.PipLayoutChangeListener
import cc.frontrow.creator.ui.player.components.PlayerVideoSizeListener
import cc.frontrow.creator.ui.search.SearchItems1
import cc.frontrow.creator.ui.search.SearchItems3
import cc.frontrow.creator.ui.search.SearchItems4
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.tvlogin.TvLoginNavigation
import app.comments.LinkEditModel
import composables.ComposableFunction3
import content.ContentItem
import app.deeplink.DeepLinkUtils
import download.DownloadState
import download.MediaDownload
import effects.DisposableEffectHandle
import effects.LifecycleObserverAdapter
import formatting.ActivityOptionUtils
import geometry.Bounds
import home.ShowMoreOptions
import keys.KeyLambda
import kotlin.text.StringsKt
import language.LanguageOption
import localization.TextValue
import options.SearchOption
import options.SearchOptionOther
import options.SearchOptionTag
import page.container.PageContainer
import app.player.model.LocalPlayerSettings
import playerview.EmbeddedPlayerView
import product.Product
import prompts.NoInternetEvent
import prompts.OptionsPromptHolder
import prompts.PageStartedEvent
import prompts.PromptEvent
import prompts.PromptEventOther
import prompts.PromptEventShown
import purchases.PurchaseOptions
import ranges.IntRanges
import settings.SettingsMenuProvider
import app.subscription2.CurrentSubscription
import app.subscription2.Subscription
import tracking.AnalyticsTracker
import utils.AccountDeletionUtils
import web.LoadUrlEvent

/**
 * Every field is untyped, so each branch casts it on use; a value of the wrong type for the chosen
 * id fails with ClassCastException only when invoke runs, not at construction.
 */
class MultiLambda(
    @JvmField val first: Any?,
    @JvmField val id: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Only reorders its arguments into the primary constructor, so first, second, third and id
     * keep the same meaning whichever overload builds the instance.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, id: Int) : this(first, id, second, third)

    /**
     * Same as the other reordering overload, with the function taken first; the id still selects
     * the branch.
     */
    constructor(second: Function1<*, *>, first: Any?, third: Any?, id: Int) : this(first, id, second, third)

    /**
     * Fixes id to 24, which has no explicit branch, so invoke falls through to the else branch
     * that decides whether a Subscription is selectable.
     */
    constructor(
        first: SettingsMenuProvider,
        second: CurrentSubscription?,
        third: PaymentPeriod,
        purchaseOptions: PurchaseOptions?,
    ) : this(first, 24, second, third)

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 23 have their own branches; any other id, including 24, reaches the
        // Subscription branch at the end.
        when (id) {
            0 -> {
                val scope = p1 as LazyListScope
                val pagingItems = first as LazyPagingItems<*>
                val count = pagingItems.itemCount
                // Key and content type are derived from the paging items through KeyLambda
                // factories 3 and 4, so each row's key follows the loaded page data rather than
                // its position.
                val key = androidx.paging.compose.a_2.b(KeyLambda(3), pagingItems)
                val contentType = androidx.paging.compose.a_2.a(KeyLambda(4), pagingItems)
                val onItemClick = second as Function1<*, *>
                val modifier = third as androidx.compose.ui.q_2
                // Route content id 0 receives the paging items, the click callback and the
                // modifier, and is wrapped as the composable drawn for each index.
                val itemContent = ComposableRouteContent(pagingItems, 0, onItemClick, modifier)
                scope.items(
                    count = count,
                    key = key,
                    contentType = contentType,
                    itemContent = androidx.compose.runtime.internal.a_2(-724240435, itemContent, true),
                )
                return Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                val list = first as List<*>
                val size = list.size
                val itemComposable = second as ComposableFunction3
                val onItemClick = third as Function2<*, *, *>
                // Same pattern as id 0, but over a plain list with no key or content type, so rows
                // are identified only by index.
                val itemContent = ComposableRouteContent(list, 1, itemComposable, onItemClick)
                scope.items(
                    count = size,
                    itemContent = androidx.compose.runtime.internal.a_2(-106099673, itemContent, true),
                )
                return Unit
            }
            2 -> {
                p1 as DisposableEffectScope
                val state = second as MutableState<*>
                // The observer wraps the captured state and is attached to the owner's lifecycle
                // before the disposable result is built, so it is registered for as long as the
                // effect stays active.
                val observer = LifecycleObserverAdapter(state, 1)
                val owner = first as E_2
                owner.getLifecycle().a(observer)
                val view = third as View
                // The returned object receives the owner, the observer and the view, so whatever
                // it does on disposal has all three at hand.
                return androidx.compose.animation.c_2(owner, 6, observer, view)
            }
            3 -> {
                p1 as DisposableEffectScope
                val tracker = second as EventsTracker
                val event = third as PathEvent
                // Built from the tracker and the path event, then attached to the owner's
                // lifecycle; the returned handle (id 15) keeps the owner and observer together for
                // disposal.
                val observer = androidx.core.view.q_2(2, tracker, event)
                val owner = first as E_2
                owner.getLifecycle().a(observer)
                return DisposableEffectHandle(15, owner, observer)
            }
            4 -> {
                val coordinates = p1 as androidx.compose.ui.layout.u_2
                val bounds = androidx.compose.ui.layout.v_2.h(coordinates).o(coordinates, true)
                val boundsState = third as MutableState<Bounds?>
                // The old value is compared before it is overwritten; without this order the check
                // would always see equal bounds.
                val unchanged = bounds == boundsState.value
                boundsState.value = bounds
                // The callback fires with false only when the bounds really changed and the status
                // returned by first is Shown; an unchanged layout pass or any other status leaves
                // it alone.
                if (!unchanged && (first as S0).a() == TextToolbarStatus.Shown) {
                    (second as Function1<Boolean, Unit>).invoke(false)
                }
                return Unit
            }
            5 -> {
                val href = p1 as String
                val tracker = first as AnalyticsTracker
                // The tests run in the order terms, privacy, community-guidelines and the first
                // that passes wins; an href that passes none is not tracked but is still passed on
                // below.
                val kind = when {
                    kotlin.text.v_2.h(href, "terms", false) -> ButtonName.TO_TERMS_OF_SERVICE
                    kotlin.text.v_2.h(href, "privacy", false) -> ButtonName.TO_PRIVACY_POLICY
                    kotlin.text.v_2.h(href, "community-guidelines", false) -> ButtonName.TO_COMMUNITY_GUIDELINES
                    else -> null
                }
                if (kind != null) {
                    AccountDeletionUtils.trackButton(tracker, kind)
                }
                // If the third value is null this step is skipped; otherwise its a() is called
                // before the href is handed to the second callback.
                val keyboard = third as Q0_2?
                if (keyboard != null) {
                    (keyboard as g0_2).a()
                }
                (second as Function1<String, Unit>).invoke(href)
                return Unit
            }
            6 -> {
                // The chosen option itself is not used: the branch only sets the second state to
                // true and tracks the text currently held in the third state.
                p1 as LanguageOption
                (second as MutableState<Boolean>).value = true
                val text = (third as MutableState<TextValue>).value
                (first as AnalyticsTracker).trackButton(ButtonName.LANGUAGE_SELECTION, mapOf(Pair("text", text)))
                return Unit
            }
            7 -> {
                val pageItem = p1 as ContentItem
                // A Product opens its openUrl as a Uri through the third callback, and a Product
                // whose openUrl is null does nothing at all; any other item goes to the second
                // callback.
                if (pageItem is Product) {
                    val openUrl = pageItem.openUrl
                    if (openUrl != null) {
                        (third as Function1<Uri, Unit>).invoke(AuthenticationModalKt.toUri(openUrl))
                    }
                } else {
                    (second as Function1<ContentItem, Unit>).invoke(first as ContentItem)
                }
                return Unit
            }
            8 -> {
                val targetValue = p1 as SwipeAnchor
                // Only a move to Collapsed while the details sheet counts as fully shown is
                // intercepted; every other target is allowed unless the cool-down is active.
                val isCollapsedAndFullyShown =
                    ContentDetailsScreenKt.isFullyShown(second as MutableState<*>) && targetValue == SwipeAnchor.Collapsed
                val hapticCoolDown = third as L0_2
                // Changes are rejected until the cool-down time has passed
                if (hapticCoolDown.g() > System.currentTimeMillis()) {
                    // During the cool-down every target is rejected, including ones that would
                    // otherwise be allowed.
                    return false
                }
                if (!isCollapsedAndFullyShown) {
                    return true
                }
                // Starts a 500 ms cool-down and runs the first callback, then rejects the
                // collapse. Example: a collapse at t=1000 sets the limit to 1500, so any change at
                // t=1200 returns false and one at t=1600 is judged again.
                hapticCoolDown.j(System.currentTimeMillis() + 500L)
                (first as Function0<Unit>).invoke()
                return false
            }
            9 -> {
                val state = p1 as DownloadState
                // Tracking comes before the state update; the dialog state receives the captured
                // download paired with the state passed in.
                AccountDeletionUtils.trackButton(first as AnalyticsTracker, ButtonName.OPTIONS)
                val download = third as MediaDownload
                (second as MutableState<Pair<MediaDownload, DownloadState>?>).value = Pair(download, state)
                return Unit
            }
            10 -> {
                val option = p1 as OptionsPromptFrameMessage.Option
                val message = (first as OptionsPromptHolder).message
                // The response copies responseType, frameID and promptId from the holder's current
                // message and adds the chosen option, so it answers the prompt that message
                // describes.
                val response = OptionsPromptClick(message.responseType, message.frameID, message.promptId, option)
                (second as ExtensionWebController).dispatchMessage(third as String, response)
                return Unit
            }
            11 -> {
                // Only the two known event kinds are handled; any other PromptEvent throws
                // NoWhenBranchMatchedException.
                when (val event = p1 as PromptEvent) {
                    is PromptEventShown -> {
                        (second as Function1<LoadUrlEvent, Unit>).invoke(LoadUrlEvent)
                    }
                    is PromptEventOther -> {
                        (first as MutableState<Boolean>).value = event is PageStartedEvent
                        (third as MutableState<Boolean>).value = event is NoInternetEvent
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                val scope = p1 as LazyListScope
                // Header, pill rows and footer are added in this order, which fixes their order in
                // the list.
                scope.item(content = HomeComposables.drawerHeaderLambda)
                val defaultContentType = PagePillsItems1
                val pills = first as List<*>
                val count = pills.size
                // The content type is derived from the default type and the pill list, and each
                // row draws with the selected value and the select callback.
                val contentType = PagePillsItems3(defaultContentType, pills)
                val selected = third as String
                val onSelect = second as Function1<*, *>
                val itemContent = PagePillsItems4(pills, selected, onSelect)
                scope.items(
                    count = count,
                    key = null,
                    contentType = contentType,
                    itemContent = androidx.compose.runtime.internal.a_2(-632812321, itemContent, true),
                )
                scope.item(
                    key = null,
                    contentType = null,
                    content = HomeComposables.drawerFooterLambda,
                )
                return Unit
            }
            13 -> {
                val pageItem = p1 as ContentItem
                AccountDeletionUtils.trackButton(first as AnalyticsTracker, ButtonName.OPTIONS)
                val pageId = (third as PageContainer).id
                (second as Function1<ShowMoreOptions, Unit>).invoke(ShowMoreOptions(MoreOptionsDialogData(pageItem, pageId)))
                return Unit
            }
            14 -> {
                val contextInit = p1 as Context
                val playerView = EmbeddedPlayerView(contextInit)
                playerView.setPlayer(first as O_2)
                // The controller is turned off and its auto-show, hide-on-touch and timeout are
                // cleared, and any controller already present is hidden, so no playback controls
                // ever appear over the video.
                playerView.setUseController(false)
                playerView.setControllerAutoShow(false)
                playerView.setControllerHideOnTouch(false)
                playerView.setUseController(false)
                playerView.setControllerShowTimeoutMs(0)
                playerView.controller?.hide()
                val playerSettings = second as LocalPlayerSettings
                // Resize mode and subtitle padding and size come from the player settings; if the
                // view has no subtitle view, the subtitle settings are skipped.
                playerView.setResizeMode(playerSettings.resizeMode)
                val subtitleView = playerView.getSubtitleView()
                if (subtitleView != null) {
                    subtitleView.setPaddingRelative(0, 0, 0, playerSettings.subtitleBottomPadding)
                    subtitleView.setFractionalTextSize(playerSettings.subtitleTextSize)
                }
                // Null when the context is not an ActivityRef; the layout listener is still added
                // and receives the null.
                val activityRef = contextInit as? ActivityRef
                playerView.addOnLayoutChangeListener(
                    PipLayoutChangeListener(playerSettings.playerRational, playerView, activityRef),
                )
                val mediaPlayer = third as MediaPlayerImpl
                val callback = PlayerViewCallback(mediaPlayer, 0)
                // The callback is stored in the player's slot before the view, and both are set
                // each time this factory runs, so the slot always refers to the most recently
                // created view.
                val slot = mediaPlayer.playerViewSlot
                slot.callback = callback
                slot.view = playerView
                return playerView
            }
            15 -> {
                p1 as DisposableEffectScope
                val coroutineScope = third as kotlinx.coroutines.internal.e_2
                val host = second as MediaPlayerHost
                val player = first as O_2
                // The listener is built from the host, the coroutine scope and the player and is
                // registered on the player through l1; the returned handle (id 17) keeps the
                // player and the listener together.
                val listener = PlayerVideoSizeListener(host, coroutineScope, player)
                player.l1(listener)
                return DisposableEffectHandle(17, player, listener)
            }
            16 -> {
                val option = p1 as BottomSheetOption
                val visibleState = first as MutableState<Boolean>
                when (option) {
                    // Only hides the sheet; any pending link edit stays in the edit state.
                    BottomSheetOptionNone -> {
                        visibleState.value = false
                    }
                    BottomSheetOptionCancel -> {
                        visibleState.value = false
                        val editState = second as MutableState<LinkEditModel?>
                        val editModel = editState.value
                        if (editModel != null) {
                            // A null text becomes an empty string, the second argument is set to
                            // null and the replace range is kept, so the editor is given the link
                            // edit for the same range.
                            val model = LinkEditModel(editModel.text ?: "", null, editModel.replaceRange)
                            (third as CommentsEditor).updateLink(model)
                        }
                        // Cleared whether or not a model was present, so a repeated cancel finds
                        // nothing and only hides the sheet.
                        editState.value = null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            17 -> {
                val link = p1 as String
                AccountDeletionUtils.trackButton(first as AnalyticsTracker, ButtonName.COMMENT_TO_COMMUNITY_GUIDELINES)
                val keyboard = second as Q0_2?
                if (keyboard != null) {
                    (keyboard as g0_2).a()
                }
                (third as Context).startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
                return Unit
            }
            18 -> {
                when (val option = p1 as SearchOption) {
                    is SearchOptionTag -> {
                        val value = first as androidx.compose.ui.text.input.B_2
                        val tag = option.tag
                        val wrapped = ActivityOptionUtils.isWrappedWith(value, tag)
                        val text = value.a
                        // The selection packs its start in the high 32 bits and its end in the low 32 bits
                        val selection = value.b
                        val updated: androidx.compose.ui.text.input.B_2
                        // For any tag other than "*", being wrapped is enough to unwrap. For "*",
                        // unwrapping also needs the value not to be wrapped with "**", or
                        // containsWrapping to report "***", so a "**" pair alone does not count as
                        // a "*" pair.
                        if (wrapped &&
                            (tag != "*" || !ActivityOptionUtils.isWrappedWith(value, "**") ||
                                ActivityOptionUtils.containsWrapping(value, "***"))
                        ) {
                            // Already wrapped with the tag: remove it on both sides of the selection
                            val raw = text.a
                            // The positions passed on are end to end plus the tag length for the
                            // closing tag, then start minus the tag length to start for the
                            // opening one, and the cursor moves back by the tag length.
                            val end = (selection and 0xffffffffL).toInt()
                            val withoutClosing = StringsKt.N(end, tag.length + end, raw).toString()
                            val start = (selection shr 32).toInt()
                            val withoutOpening = StringsKt.N(start - tag.length, start, withoutClosing).toString()
                            val cursor = end - tag.length
                            updated = androidx.compose.ui.text.input.B_2.b(value, withoutOpening, D_2.b(cursor, cursor), 4)
                        } else {
                            // Builds before + tag + selected + tag + after and puts a collapsed
                            // cursor just past the selection. Example: selection 3 to 5 with tag
                            // "*" takes ranges 0 to 3 and 3 to 5 plus the text from index 5, and
                            // sets the cursor to 1 + 5 = 6.
                            val raw = text.a
                            val start = (selection shr 32).toInt()
                            val before = StringsKt.W(raw, IntRanges.between(0, start))
                            val end = (selection and 0xffffffffL).toInt()
                            val range = IntRanges.between(start, end)
                            val selected = StringsKt.W(raw, range)
                            val after = raw.substring(end)
                            // An empty selection (start equal to end) still inserts the tag twice
                            // with nothing between.
                            val wrappedText = before + tag + selected + tag + after
                            val cursor = tag.length + end
                            updated = androidx.compose.ui.text.input.B_2.b(value, wrappedText, D_2.b(cursor, cursor), 4)
                        }
                        (second as Function1<androidx.compose.ui.text.input.B_2, Unit>).invoke(updated)
                    }
                    is SearchOptionOther -> {
                        (third as Function1<SearchOption, Unit>).invoke(option)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            19 -> {
                val scope = p1 as LazyListScope
                val tags = (first as MutableState<List<*>>).value
                val defaultContentType = SearchItems1
                val count = tags.size
                // Content types are derived from the current tag list, and each row is drawn with
                // the view model and the selected state.
                val contentType = SearchItems3(defaultContentType, tags)
                val viewModel = second as SearchScreenViewModel
                val selectedState = third as MutableState<*>
                val itemContent = SearchItems4(tags, viewModel, selectedState)
                scope.items(
                    count = count,
                    key = null,
                    contentType = contentType,
                    itemContent = androidx.compose.runtime.internal.a_2(-632812321, itemContent, true),
                )
                return Unit
            }
            20 -> {
                p1 as androidx.compose.foundation.text.v_2
                // When the third flag is true the first action runs; otherwise, if the second
                // value is non-null, its a() is called instead.
                if ((third as MutableState<Boolean>).value) {
                    (first as Function0<Unit>).invoke()
                } else {
                    val keyboard = second as Q0_2?
                    if (keyboard != null) {
                        (keyboard as g0_2).a()
                    }
                }
                return Unit
            }
            21 -> {
                val navGraphBuilder = p1 as androidx.navigation.D_2
                val tvLogin = second as TVLogin
                val navigation = third as TvLoginNavigation
                val finishAction = first as Function0<Unit>
                // Route content id 6 receives the finish action, the TVLogin value and the
                // navigation object; the route pattern accepts code and deviceId as query
                // arguments.
                val loginContent = ComposableRouteContent(finishAction, 6, tvLogin, navigation)
                CreatorNavHostKt.composableWithDefaults(
                    navGraphBuilder,
                    "tvlogin?code={code}&deviceId={deviceId}",
                    null,
                    null,
                    androidx.compose.runtime.internal.a_2(-1340129619, loginContent, true),
                    6,
                )
                // The success route only receives the finish action, so both routes finish through
                // the same callback.
                val successContent = SolsaVexLambda(finishAction, 3)
                CreatorNavHostKt.composableWithDefaults(
                    navGraphBuilder,
                    "tvlogin_SUCCESS",
                    null,
                    null,
                    androidx.compose.runtime.internal.a_2(-1963393450, successContent, true),
                    6,
                )
                return Unit
            }
            22 -> {
                // The selection callback runs before the tracking call, so a failing tracker call
                // cannot stop the language change.
                val language = p1 as LanguageOption
                (second as Function1<LanguageOption, Unit>).invoke(language)
                val text = third as TextValue
                (first as AnalyticsTracker).trackButton(ButtonName.LANGUAGE_SELECTION, mapOf(Pair("text", text)))
                return Unit
            }
            23 -> {
                val navBuilder = p1 as androidx.navigation.w_2
                val secondValue = second as String
                val thirdValue = third as String
                // The URL built from the first, second and third strings is assigned to the
                // builder's c.
                navBuilder.c = DeepLinkUtils.buildUrl(first as String, secondValue, thirdValue)
                return Unit
            }
            else -> {
                val subscription = p1 as Subscription
                val provider = first as SettingsMenuProvider
                val currentSubscription = second as CurrentSubscription?
                val period = third as PaymentPeriod
                // Both modes return true for a subscription with noPlans, but mode 0 also needs a
                // current subscription. Example: with no current subscription and noPlans, mode 0
                // defers to isSelectable while any other mode returns true.
                val selectable = when (provider.mode) {
                    0 -> if (currentSubscription != null && subscription.noPlans) {
                        true
                    } else {
                        // Called in every case that noPlans does not settle, with the current
                        // subscription (possibly null), the candidate and the payment period.
                        SettingsMenuProvider.isSelectable(currentSubscription, subscription, period)
                    }
                    else -> if (subscription.noPlans) {
                        true
                    } else {
                        SettingsMenuProvider.isSelectable(currentSubscription, subscription, period)
                    }
                }
                return selectable
            }
        }
    }
}
