/*
 * Packs six unrelated one-argument callbacks into one class. Each constructor stores its captured
 * objects in the same six untyped fields and sets kind, and invoke switches on kind to cast those
 * fields back and run the matching body. Kind 0 builds the country list for a lazy list, filtered
 * by the current query. Kind 1 builds a SwipeableSectionState from a swipe anchor, and kind 2
 * returns a cached or newly configured WebView. Kind 3 passes drawer items and a header lambda to
 * a lazy list scope, kind 4 handles content-button actions on a short, and any other kind handles
 * player events. Fields are read back only by casts, so a constructor and its invoke branch must
 * agree on which slot holds what.
 */
package cc.frontrow.creator.components.composable.countrypicker

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.k_2
import androidx.compose.animation.core.h0_2
import androidx.compose.animation.core.s
import androidx.compose.foundation.gestures.O_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.g
import androidx.compose.material3.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.I_2
import blocks.FooterBlock
import cc.frontrow.creator.components.composable.ComposableDispatcher
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.rudder.events.ContentPlaybackCommentsScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackShareScreenEvent
import cc.frontrow.creator.data.rudder.events.ContentPlaybackShopScreenEvent
import cc.frontrow.creator.ui.details.ContentDetailsScreenKt
import cc.frontrow.creator.ui.details.common.ContentButtonAction
import cc.frontrow.creator.ui.details.common.DismissAction
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.NoOpMenuAction
import cc.frontrow.creator.ui.details.common.OpenMerchMenuAction
import cc.frontrow.creator.ui.details.common.PlayerEvent
import cc.frontrow.creator.ui.details.common.ShareCurrentContent
import cc.frontrow.creator.ui.details.common.ShowCommentsButton
import cc.frontrow.creator.ui.details.common.ShowInfoSheetAction
import cc.frontrow.creator.ui.details.common.ToggleLike
import cc.frontrow.creator.ui.details.common.UpgradeAction
import cc.frontrow.creator.ui.extension.ContentWebChromeClient
import cc.frontrow.creator.ui.extension.ContentWebViewClient
import cc.frontrow.creator.ui.extension.WebViewStore
import cc.frontrow.creator.ui.home.components.drawermenu.`AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$1`
import cc.frontrow.creator.ui.home.components.drawermenu.`AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`
import cc.frontrow.creator.ui.home.components.drawermenu.`AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerHeaderComposables
import cc.frontrow.creator.ui.main.MainViewModel
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import clicks.ClickTracking
import content.ContentDetails
import countries.Country
import java.util.Locale
import logging.LogHolder
import playback.PlaybackState
import player.PlaybackPlayer
import selection.SelectedItem
import tracking.EventTracker
import uistate.UiState
import webcontent.WebContentConfig

// One class for several one-argument lambdas; kind picks which body runs.
class DispatchingFunction1 : (Any?) -> Any? {
    /**
     * Set by whichever constructor is used, from 0 to 5. invoke reads it on every call, and any
     * value other than 0 to 4 falls through to the player-event branch, which expects the kind-5
     * layout.
     */
    val kind: Int
    /**
     * state and the five fields after it are slots whose contents differ by kind. For example,
     * state holds the country list for kind 0 but the WebViewStore for kind 2, so read a slot only
     * inside the branch for its kind.
     */
    val state: Any?
    val queryState: Any?
    val owner: Any?
    val callback: Any?
    val onDismiss: Any?
    val extra: Any?

    constructor(
        country: Country,
        query: MutableState<*>,
        text: String,
        countries: List<*>,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
    ) {
        // Kind 0 layout: state holds the full country list, queryState the search text, owner the
        // current country, callback the selection handler, onDismiss the close handler, and extra
        // the text later given to the footer.
        kind = 0
        state = countries
        queryState = query
        owner = country
        callback = onSelect
        this.onDismiss = onDismiss
        extra = text
    }

    constructor(
        store: WebViewStore,
        config: WebContentConfig,
        progressState: MutableState<*>,
        launcher: k_2,
        onEvent: Function1<*, *>,
        key: String,
    ) {
        // Kind 2 layout: the store and config are used to find or create the WebView.
        // progressState, launcher and onEvent go to the WebView clients, and key names the cache
        // entry a new WebView is stored under.
        kind = 2
        state = store
        owner = config
        queryState = progressState
        onDismiss = launcher
        callback = onEvent
        extra = key
    }

    constructor(
        items: ArrayList<*>,
        tracker: EventTracker,
        scope: kotlinx.coroutines.internal.e_2,
        drawerState: H0_2,
        onItemClick: Function1<*, *>,
        mainViewModel: MainViewModel,
        extraState: MutableState<*>,
        onClose: Function0<*>,
    ) {
        // Kind 3 layout: items fill the list, and the tracker, coroutine scope, drawer state and
        // item-click handler are handed to each item's content.
        kind = 3
        state = items
        queryState = tracker
        owner = scope
        extra = drawerState
        callback = onItemClick
        onDismiss = onClose
    }

    constructor(
        onUpgrade: Function0<*>,
        viewModel: SingleShortViewModel,
        onSelect: Function1<*, *>,
        onClose: Function0<*>,
        infoState: MutableState<*>,
        selectionState: MutableState<*>,
    ) {
        // Kind 5 is served by the else branch of invoke. onUpgrade sits in onDismiss and onClose
        // in owner, so the slot names do not describe these callbacks.
        kind = 5
        onDismiss = onUpgrade
        state = viewModel
        callback = onSelect
        owner = onClose
        queryState = infoState
        extra = selectionState
    }

    constructor(
        onAnchorChange: Function1<*, *>,
        dragState: O_2,
        decay: h0_2,
        spec: s,
        onClose: Function0<*>,
        onSettle: Function1<*, *>,
    ) {
        // Kind 1 layout: these slots hold everything SwipeableSectionState needs apart from the
        // anchor passed to invoke.
        kind = 1
        callback = onAnchorChange
        state = dragState
        queryState = decay
        owner = spec
        onDismiss = onClose
        extra = onSettle
    }

    constructor(
        tracker: EventTracker,
        viewModel: SingleShortViewModel,
        context: Context,
        uiState: UiState,
        onLikeFailed: Function0<*>,
        menuState: MutableState<*>,
    ) {
        // Kind 4 layout: callback holds a Context rather than a function, and extra holds the
        // UiState read for the current like flag. onDismiss runs when toggling a like fails, and
        // queryState is the menu flag.
        kind = 4
        state = tracker
        owner = viewModel
        callback = context
        extra = uiState
        onDismiss = onLikeFailed
        queryState = menuState
    }

    /**
     * Returns Unit for kinds 0, 3 and 4 and for the else branch; kinds 1 and 2 return the object
     * they build from inside their branch. A p1 of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val lazy = p1 as LazyListScope
                val value = (queryState as MutableState<String>).value
                var filtered = state as List<Country>
                // An empty query keeps the full list. Otherwise names and query are both
                // lowercased with Locale.ROOT, so the match does not change with the device
                // locale: the query "GER" becomes "ger" and keeps a country named "Germany". The
                // country code is tested as stored against the lowercased query.
                if (value.isNotEmpty()) {
                    val search = value
                    filtered = filtered
                        .filter { country -> country.name.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT)) || country.code.contains(search.lowercase(Locale.ROOT)) }
                }
                // The current country is passed both to the header entry and to the content of
                // every item.
                val country = owner as Country
                LazyListScope.b(
                    lazy,
                    androidx.compose.runtime.internal.a_2(
                        803691267,
                        ComposableDispatcher(country, 1),
                        true,
                    ),
                )
                LazyListScope.b(
                    lazy,
                    CountryPickerSingletons.staticItem,
                )
                // The item count and both item lambdas take filtered rather than the full list, so
                // the rows always match the filtered size.
                val contentType = `CountryPickerBottomSheetKt$CountryPickerBottomSheet$2$invoke$lambda$6$lambda$5$$inlined$items$default$1`.INSTANCE
                (lazy as g).s(
                    filtered.size,
                    null,
                    `CountryPickerBottomSheetKt$CountryPickerBottomSheet$2$invoke$lambda$6$lambda$5$$inlined$items$default$3`(
                        contentType,
                        filtered,
                    ),
                    androidx.compose.runtime.internal.a_2(
                        -632812321,
                        `CountryPickerBottomSheetKt$CountryPickerBottomSheet$2$invoke$lambda$6$lambda$5$$inlined$items$default$4`(
                            filtered,
                            callback as (Any?) -> kotlin.Unit,
                            onDismiss as () -> kotlin.Unit,
                            country,
                        ),
                        true,
                    ),
                )
                // The footer receives the same filtered list plus the text stored at construction.
                val extraText = extra as String
                (lazy as g).r(
                    null,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        -1211142085,
                        FooterBlock(1, filtered, extraText),
                        true,
                    ),
                )
            }
            1 -> {
                val timeSigMap = p1 as SwipeAnchor
                val delegate = state as O_2
                val horizontalTimeSig = queryState as h0_2
                val closeHandler = onDismiss as () -> kotlin.Unit
                val resizeHandler = extra as (Any?) -> kotlin.Unit
                val beatChangeHandler = callback as (Any?) -> kotlin.Unit
                val animationSpec = owner as s
                // The argument order differs from the slot order: the anchor-change callback comes
                // second, and the close handler and settle callback come last. callback and extra
                // have the same function type, so swapping them here would still compile.
                return SwipeableSectionState(
                    timeSigMap,
                    beatChangeHandler,
                    delegate,
                    horizontalTimeSig,
                    animationSpec,
                    closeHandler,
                    resizeHandler,
                )
            }
            2 -> {
                val context = p1 as Context
                val cacheHandle = state as WebViewStore
                val vm = owner as WebContentConfig
                // Looks up a cached WebView by the config key first, so a hit is returned as is
                // and skips all the setup below. On a miss, the apply block makes the newly built
                // WebView the result.
                val webView = cacheHandle.findWebView(vm.key) ?: WebView(context).apply {
                    val contentWebLog = LogHolder.logger
                    contentWebLog.tag(vm.key)
                    contentWebLog.debug("Creating WebView")
                    // JavaScript, automatic window opening, DOM storage and file access are turned
                    // on. Mixed HTTP content on HTTPS pages is never allowed.
                    settings.apply {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        domStorageEnabled = true
                        this.allowFileAccess = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    }
                    this@apply.setBackgroundColor(I_2.D(vm.backgroundColor))
                    // Width is always MATCH_PARENT (-1). Height is MATCH_PARENT when fillHeight is
                    // set and WRAP_CONTENT (-2) otherwise.
                    this@apply.layoutParams = ViewGroup.LayoutParams(-1, if (vm.fillHeight) -1 else -2)
                    webChromeClient = ContentWebChromeClient(queryState as MutableState<Boolean>, onDismiss as k_2, vm)
                    webViewClient = ContentWebViewClient(callback as (Any?) -> kotlin.Unit, vm)
                    // Caching happens only when a WebView is created; one found by the lookup is
                    // returned without being stored again.
                    cacheHandle.storeWebView(extra as String, this@apply)
                }
                return webView
            }
            // Builds the rows from the full items with no filtering, then passes the header lambda
            // after them.
            3 -> {
                val lazy2 = p1 as LazyListScope
                val contentType = `AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE
                val items = state as ArrayList<*>
                (lazy2 as g).s(
                    items.size,
                    null,
                    `AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`(
                        contentType,
                        items,
                    ),
                    androidx.compose.runtime.internal.a_2(
                        -632812321,
                        `AppDrawerContentComposableKt$AppDrawerContentComposable$1$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`(
                            items,
                            queryState as EventTracker,
                            owner as kotlinx.coroutines.internal.e_2,
                            extra as H0_2,
                            callback as (Any?) -> kotlin.Unit,
                        ),
                        true,
                    ),
                )
                (lazy2 as g).r(
                    null,
                    null,
                    DrawerHeaderComposables.headerLambda,
                )
            }
            4 -> {
                val action = p1 as ContentButtonAction
                // Every action is tracked by its button name before dispatch, including actions
                // that no branch below handles.
                ClickTracking.trackButtonClick(state as EventTracker, action.buttonName)
                val viewModel2 = owner as SingleShortViewModel
                if (action is ShareCurrentContent) {
                    val context = callback as Context
                    viewModel2.eventTracker.track(ContentPlaybackShareScreenEvent)
                    // The current player, when one exists, is paused before sharing starts.
                    val player = viewModel2.mediaPlayerManager.currentPlayer
                    if (player != null) {
                        (player as PlaybackPlayer).setPlaying(false)
                    }
                    viewModel2.shareContent(context, viewModel2.contentItem)
                } else if (action is ToggleLike) {
                    // The requested state is the inverse of the current one: if the UiState shows
                    // isLiked as false, true is requested. A true result records the like with the
                    // item's id, its title and the duration read from the playback state. A false
                    // result runs the failure callback.
                    val isLiked = !((extra as UiState).value as ContentDetails).isLiked
                    if (viewModel2.likeContentItemManager.toggleLike(isLiked)) {
                        val contentItem = viewModel2.contentItem
                        val contentDuration = (viewModel2.mediaPlayerManager.playbackStateFlow.value as PlaybackState).contentDuration
                        viewModel2.recordLike(
                            contentItem.id,
                            contentItem.title,
                            contentDuration,
                        )
                    } else {
                        (onDismiss as () -> kotlin.Unit)()
                    }
                } else if (action is NoOpMenuAction) {
                    (queryState as MutableState<Boolean>).value = true
                } else if (action is ShowCommentsButton) {
                    // Comments and merch each log their screen event before opening the matching
                    // expandable section.
                    viewModel2.eventTracker.track(ContentPlaybackCommentsScreenEvent)
                    viewModel2.showExpandableSection(ExpandableSection.Type.COMMENTS)
                } else if (action is OpenMerchMenuAction) {
                    viewModel2.eventTracker.track(ContentPlaybackShopScreenEvent)
                    viewModel2.showExpandableSection(ExpandableSection.Type.MERCH)
                }
            }
            else -> {
                // The event is compared with == against three single instances; an event matching
                // none of them does nothing.
                val playerEvent = p1 as PlayerEvent
                if (playerEvent == UpgradeAction) {
                    (onDismiss as () -> kotlin.Unit)()
                } else if (playerEvent == ShowInfoSheetAction) {
                    val contentItem = (state as SingleShortViewModel).contentItem
                    // Passes the info flag, whether a selection is present, the item's title and
                    // id, a fixed true and the selection callback.
                    ContentDetailsScreenKt.showInfoSheet(
                        (queryState as MutableState<Boolean>).value,
                        (extra as MutableState<SelectedItem?>).value != null,
                        contentItem.title,
                        contentItem.id,
                        true,
                        callback as (Any?) -> kotlin.Unit,
                    )
                } else if (playerEvent == DismissAction) {
                    (owner as () -> kotlin.Unit)()
                }
            }
        }

        return Unit
    }
}
