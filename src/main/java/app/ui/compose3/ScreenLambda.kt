/*
 * Renders one of five screens from a single two-argument function object whose integer id chooses
 * the branch: a share action, the media download list, the offline video player, the membership
 * cancel screen, or a searchable item list with a title or search header. The three untyped fields
 * change meaning per branch, so each branch casts data, action and navController to its own types.
 * Each branch wraps those fields in callbacks that are stored through the composer and rebuilt
 * only when an input reports a change, then passes the callbacks to the screen it draws. invoke
 * returns Unit whatever the id.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.u_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.lifecycle.o0_2
import androidx.navigation.m_2

import app.ui.lambdas.ClickableLambda
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.navigation.DeferredStringValue
import cc.frontrow.creator.navigation.ListValueSupplier
import cc.frontrow.creator.navigation.NavActionAdapter
import cc.frontrow.creator.navigation.NavActions
import cc.frontrow.creator.navigation.NavigationActionCallback
import cc.frontrow.creator.navigation.NavigationCallback
import cc.frontrow.creator.ui.downloads.MediaDownloadScreen
import cc.frontrow.creator.ui.player.components.SystemBarsEffect
import cc.frontrow.creator.ui.player.components.content.ContentStateInitializer
import cc.frontrow.creator.ui.player.components.content.StateToggleAction
import cc.frontrow.creator.ui.player.components.content.video.settings.SearchFilter
import cc.frontrow.creator.ui.player.offline.OfflinePlayerViewModel
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerComposable
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipScreen

import com.google.android.gms.internal.measurement.U1_2
import com.launchdarkly.sdk.android.J

import composeutil.HashCombiner
import icons.searchIcon
import items.ItemValidator
import koinsupport.ViewModelExtras
import shared.ComposeHelpers
import app.ui.theme.AppTypographyScheme
import theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/**
 * Composable content for several screens; [id] selects which one is rendered.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The values 0 to 3 each pick one screen, and every other value,
     * including negatives, falls to the else branch.
     */
    @JvmField
    val id: Int

    /**
     * Holds a different type per branch: ShareItemManager for 0, NavActions for 1, an item id
     * String for 2, AlertState for 3 and a List for the else branch. A value of the wrong type
     * fails the cast in invoke with ClassCastException, while null passes the cast.
     */
    @JvmField
    val data: Any?

    @JvmField
    val navController: Any?

    @JvmField
    val action: Any?

    constructor(
        data: Any?,
        id: Int,
        navController: Any?,
        action: Any?
    ) : super() {
        this.id = id
        this.data = data
        this.navController = navController
        this.action = action
    }

    /**
     * This typed overload orders its parameters as data, action, navController, id, which differs
     * from the first constructor's data, id, navController, action. Positional callers must match
     * the constructor they mean. It accepts only NavActions for action, which fits branches 2 and
     * 3.
     */
    constructor(
        data: Any?,
        action: NavActions?,
        navController: m_2?,
        id: Int
    ) : super() {
        this.id = id
        this.data = data
        this.action = action
        this.navController = navController
    }

    /**
     * In every branch p1 must be an n_2 and p2 a Number. The casts throw ClassCastException
     * otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id) {
            0 -> {
                val composer = p1 as n_2
                // For example, p2 = 6 gives 6 and 3 = 2, so when composer.C() is true only
                // composer.S() runs. p2 = 7 gives 3, so the branch renders regardless of C().
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(-157340797)
                    val shareItemManager = this.data as ShareItemManager?
                    val inputIsModified1 = composer.f(shareItemManager)
                    val navController = this.navController as m_2?
                    val inputIsModified = inputIsModified1 or composer.h(navController)
                    // The stored object is replaced only when f or h returned true for an input,
                    // or when O() returned the i_2.a sentinel. With unchanged inputs the same
                    // ShareItemLambda instance is reused across calls.
                    var value = composer.O()
                    if (inputIsModified || value === androidx.compose.runtime.i_2.a) {
                        // Both !! throw NullPointerException when a new instance is needed and
                        // either field is null. On the reuse path null fields are never
                        // dereferenced.
                        value = ShareItemLambda(shareItemManager!!, navController!!, 2)
                        composer.i0(value)
                    }
                    val onShare = value as Function0<Unit>?
                    composer.q(false)
                    // action is passed as a second callback next to onShare, and the first two
                    // arguments are left null.
                    J.i(
                        null,
                        null,
                        onShare,
                        this.action as Function0<Unit>?,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(487680517)
                    // Unlike branches 2 and 3, this branch reads NavActions from data and uses
                    // action for the flow handed to MediaDownloadScreen.
                    val navActions = this.data as NavActions?
                    val inputIsModified1 = composer.f(navActions)
                    val navController = this.navController as m_2?
                    val inputIsModified = inputIsModified1 or composer.h(navController)
                    var value = composer.O()
                    // empty is the sentinel compared against O() for both stored callbacks in this
                    // branch.
                    val empty = androidx.compose.runtime.i_2.a
                    if (inputIsModified || value === empty) {
                        value = NavigationActionCallback(
                            navActions!!,
                            navController!!,
                            4
                        )
                        composer.i0(value)
                    }
                    val onBack = value as Function0<Unit>?
                    val navActionsChanged = androidx.compose.ui.input.pointer.h_2.w(
                        composer,
                        false,
                        487685440,
                        navActions
                    )
                    // navActionsChanged comes from h_2.w, which is given the composer, navActions
                    // and the next group key. Its result is combined with navController's check,
                    // so the item click adapter is rebuilt when either input changes.
                    val itemClickChanged = navActionsChanged or composer.h(navController)
                    var onItemClick = composer.O()
                    if (itemClickChanged || onItemClick === empty) {
                        onItemClick = NavActionAdapter(navActions!!, navController!!, 1)
                        composer.i0(onItemClick)
                    }
                    val onItemClickFunction = onItemClick as Function1<Any?, Unit>?
                    composer.q(false)
                    // onBack and the item click adapter share the same navActions and
                    // navController, so both react to the same inputs.
                    MediaDownloadScreen(
                        null,
                        onBack,
                        onItemClickFunction,
                        this.action as kotlinx.coroutines.flow.h_2?,
                        composer,
                        0
                    )
                }
            }

            2 -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(487541373)
                    val itemId = this.data as String?
                    val inputIsModified = composer.f(itemId)
                    var value = composer.O()
                    val empty = androidx.compose.runtime.i_2.a
                    if (inputIsModified || value === empty) {
                        // The item id is wrapped in DeferredStringValue and handed to
                        // resolveViewModel as its last argument. A null id throws here only when
                        // the wrapper must be rebuilt.
                        value = DeferredStringValue(itemId!!, 0)
                        composer.i0(value)
                    }
                    val parameters = value as Function0<Unit>?
                    composer.q(false)
                    composer.Z(667488325)
                    // Throws IllegalStateException when no owner is found, before any extras or
                    // scope are read.
                    val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ViewModelExtras.defaultExtras(viewModelStoreOwner, composer)
                    // The Koin scope is read from the composition and passed together with the
                    // owner's store and the extras.
                    val scope = composer.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composer.Z(-1614864554)
                    val viewModel: o0_2 = ComposeHelpers.resolveViewModel(
                        OfflinePlayerViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        parameters
                    )
                    // These two q(false) calls follow the two Z calls above in reverse order. Keep
                    // them matched if the lookup is moved or split.
                    composer.q(false)
                    composer.q(false)
                    val viewModelItem = viewModel as OfflinePlayerViewModel
                    composer.Y(487543561)
                    // In this branch action holds NavActions, while data holds the item id.
                    val navActions = this.action as NavActions?
                    val inputIsModified1 = composer.f(navActions)
                    val navController = this.navController as m_2?
                    val inputIsModified2 = inputIsModified1 or composer.h(navController)
                    var value2 = composer.O()
                    if (inputIsModified2 || value2 === empty) {
                        // This callback is rebuilt only when navActions or navController reports a
                        // change, independent of the view model lookup above.
                        value2 = NavigationActionCallback(navActions!!, navController!!, 14)
                        composer.i0(value2)
                    }
                    val onBack = value2 as Function0<Unit>?
                    composer.q(false)
                    OfflineVideoPlayerComposable(
                        viewModelItem,
                        onBack,
                        composer,
                        0
                    )
                }
            }

            3 -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(-1616225234)
                    // Three inputs feed the change check here, so the callback is rebuilt when the
                    // alert state, navActions or navController reports a change. alertState and
                    // navController are checked with h, and navActions with f.
                    val alertState = this.data as AlertState?
                    val inputIsModified1 = composer.h(alertState)
                    val navActions = this.action as NavActions?
                    val inputIsModified2 = inputIsModified1 or composer.f(navActions)
                    val navController = this.navController as m_2?
                    val inputIsModified = inputIsModified2 or composer.h(navController)
                    var value = composer.O()
                    if (inputIsModified || value === androidx.compose.runtime.i_2.a) {
                        value = NavigationCallback(
                            navActions!!,
                            navController!!,
                            alertState!!,
                            1
                        )
                        composer.i0(value)
                    }
                    val onAction = value as Function1<Any?, Unit>?
                    composer.q(false)
                    // Only the action callback is supplied, and the other two arguments are null.
                    CancelMembershipScreen(null, onAction, null, composer, 0)
                }
            }

            else -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.C()) {
                    composer.S()
                } else {
                    // Called first in this branch, before any remembered state is read, with false
                    // as its first argument.
                    SystemBarsEffect(false, composer, 6)
                    composer.Y(-388219824)
                    var paneInitial = composer.O()
                    val empty = androidx.compose.runtime.i_2.a
                    if (paneInitial === empty) {
                        // This initializer is stored with no input check, so it is created once
                        // and rebuilt only when O() yields the sentinel.
                        paneInitial = ContentStateInitializer(9)
                        composer.i0(paneInitial)
                    }
                    val paneFactory = paneInitial as Function0<Unit>?
                    composer.q(false)
                    // Whether the search field is shown instead of the title row
                    val rememberedPane = androidx.compose.runtime.saveable.a_2.d(arrayOfNulls<Any>(0), null, paneFactory, composer, 3072, 0x6) as c0_2<Any?>
                    composer.Y(-388217069)
                    // In this branch data is the full item list. A change to it rebuilds both the
                    // supplier for the shown-items state and the search filter.
                    val items = this.data as List<*>?
                    val itemsChanged = composer.h(items)
                    var itemsInitial = composer.O()
                    if (itemsChanged || itemsInitial === empty) {
                        itemsInitial = ListValueSupplier(items!!, 1)
                        composer.i0(itemsInitial)
                    }
                    val itemsFactory = itemsInitial as Function0<Unit>?
                    composer.q(false)
                    // Items currently shown in the list, narrowed by the search query
                    val rememberedPagination = androidx.compose.runtime.saveable.a_2.d(arrayOfNulls<Any>(0), null, itemsFactory, composer, 0, 0x6) as c0_2<Any?>

                    // Both node setups below follow the same order: start with c0, call l when
                    // composer.O is true or l0 otherwise, then store the measure policy, the m()
                    // value, the key hash when needed, and finally the modifier.
                    val instance = androidx.compose.ui.n_2.a
                    val rowMeasurePolicy = v_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.y, composer, 0)
                    val modifierComposition = composer.P
                    val density = composer.m()
                    val inspectableModifier = androidx.compose.ui.a_2.c(composer, instance)
                    val applyableConstructor = androidx.compose.ui.node.g.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(applyableConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, rowMeasurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, density, androidx.compose.ui.node.g.f)
                    // The key hash is applied only when composer.O is true or the stored value
                    // differs from P, so an unchanged hash skips this step.
                    if (composer.O || composer.O() != modifierComposition) {
                        HashCombiner.applyCompositeKeyHash(modifierComposition, composer, modifierComposition, androidx.compose.ui.node.g.j)
                    }
                    androidx.compose.runtime.c_2.f0(composer, inspectableModifier, androidx.compose.ui.node.g.d)
                    // The inner node uses rowModifier and its own measure policy with alignment w.
                    // It is closed by the q(true) after the if/else.
                    val rowModifier = composedModifier(F0_2.j(instance, 60, 0.0f, 0x2))
                    val verticalAlignment = androidx.compose.ui.b_2.w
                    val rowMeasurePolicy2 = y0_2.b(androidx.compose.foundation.layout.l_2.a, verticalAlignment, composer, 0x30)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val inspectableModifier2 = androidx.compose.ui.a_2.c(composer, rowModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(applyableConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, rowMeasurePolicy2, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, rowLocalMap, androidx.compose.ui.node.g.f)
                    if (composer.O || composer.O() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, androidx.compose.ui.node.g.j)
                    }
                    androidx.compose.runtime.c_2.f0(composer, inspectableModifier2, androidx.compose.ui.node.g.d)
                    // The header shows either the search field or the title with search and close
                    // icons, depending on this value. The cast fails if the saved value is not a
                    // Boolean.
                    val searching = rememberedPane.value as Boolean
                    val weight = 1.0f
                    val shownItems: T0_2<Any?>
                    if (searching) {
                        composer.Y(241668506)
                        val fieldModifier = F0_2.f(instance, 1.0f)
                        composer.Y(1947463277)
                        // The filter is rebuilt when the shown-items state or the full list
                        // changes. It receives the full items list, not the currently shown one.
                        val queryChanged = composer.f(rememberedPagination) or composer.h(items)
                        var onQueryChange = composer.O()
                        if (queryChanged || onQueryChange === empty) {
                            onQueryChange = SearchFilter(items!!, rememberedPagination, 0)
                            composer.i0(onQueryChange)
                        }
                        val onQueryChangeFunction = onQueryChange as Function1<Any?, Unit>?
                        val paneChanged = androidx.compose.ui.input.pointer.h_2.v(composer, false, 1947475441, rememberedPane)
                        var onCloseSearch = composer.O()
                        if (paneChanged || onCloseSearch === empty) {
                            onCloseSearch = StateToggleAction(rememberedPane, 6)
                            composer.i0(onCloseSearch)
                        }
                        val onCloseSearchFunction = onCloseSearch as Function0<Unit>?
                        composer.q(false)
                        // The field takes the weight modifier built just above, together with the
                        // filter and the close-search handler.
                        ComposeHelpers.searchField(fieldModifier, onQueryChangeFunction, onCloseSearchFunction, false, composer, 0x6, 0x8)
                        composer.q(false)
                        // Both branches assign the same state, so the list below reads
                        // rememberedPagination either way.
                        shownItems = rememberedPagination
                    } else {
                        composer.Y(242307788)
                        // The title text comes from a string resource read through the composer,
                        // and its style and color come from the theme locals.
                        val title = com.google.firebase.b_2.X(composer, 2131951783)
                        val titleStyle = (composer.k(ThemeLocals.localTypography) as AppTypographyScheme).body.medium
                        val titleColor = (composer.k(ThemeLocals.localColors) as ColorTokens).text.primary
                        shownItems = rememberedPagination
                        q3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                        if (!(1.0f > 0.0)) {
                            val message = U1_2.o("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        androidx.compose.foundation.layout.b_2.e(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                        val searchIconVector = searchIcon()
                        composer.Y(1947496592)
                        val paneChanged = composer.f(rememberedPane)
                        var onSearchClick = composer.O()
                        if (paneChanged || onSearchClick === empty) {
                            // The search icon's handler is built from the same pane state that the
                            // close-search handler uses, with a different integer argument.
                            onSearchClick = StateToggleAction(rememberedPane, 7)
                            composer.i0(onSearchClick)
                        }
                        val onSearchClickFunction = onSearchClick as Function0<Unit>?
                        composer.q(false)
                        d1_2.b(searchIconVector, "Search icon", androidx.compose.foundation.f.l(instance, false, null, onSearchClickFunction, 0x7), 0L, composer, 0x30, 0x8)
                        androidx.compose.foundation.layout.b_2.e(composer, F0_2.q(instance, (composer.k(ThemeLocals.localSpacing) as SpacingTokens).horizontalGap))
                        val closeIconVector = kotlin.reflect.full.a_2.A()
                        composer.Y(1947507812)
                        // Here action is the close callback. It is wrapped in ClickableLambda
                        // rather than passed directly, and the wrapper is rebuilt only when action
                        // changes.
                        val onClose = this.action as Function0<Unit>?
                        val closeChanged = composer.f(onClose)
                        var onCloseClick = composer.O()
                        if (closeChanged || onCloseClick === empty) {
                            onCloseClick = ClickableLambda(onClose, 21)
                            composer.i0(onCloseClick)
                        }
                        val onCloseClickFunction = onCloseClick as Function0<Unit>?
                        composer.q(false)
                        d1_2.b(closeIconVector, "close icon", androidx.compose.foundation.f.l(instance, false, null, onCloseClickFunction, 0x7), 0L, composer, 0x30, 0x8)
                        composer.q(false)
                    }
                    // Closes the inner node opened before the header. The divider and list below
                    // belong to the outer node, which is closed by the final q(true).
                    composer.q(true)
                    val spacingLocal: U0_2 = ThemeLocals.localSpacing
                    // The divider's thickness comes from the spacing tokens and its color from the
                    // color tokens.
                    u_2.g(null, (composer.k(spacingLocal) as SpacingTokens).borderWidth, (composer.k(ThemeLocals.localColors) as ColorTokens).divider.primary, composer, 0, 1)
                    androidx.compose.foundation.layout.b_2.e(composer, F0_2.q(instance, (composer.k(spacingLocal) as SpacingTokens).horizontalGap))
                    // In this branch navController holds a one-argument function used as the item
                    // handler, not an m_2. The list shown is whatever rememberedPagination
                    // currently holds.
                    ItemValidator.itemList(0, 1, composer, null, shownItems.value as List<*>?, this.navController as Function1<Any?, Unit>?)
                    composer.q(true)
                }
            }
        }
        // Every branch falls through to this line, so the result is Unit for every id.
        return Unit
    }
}
