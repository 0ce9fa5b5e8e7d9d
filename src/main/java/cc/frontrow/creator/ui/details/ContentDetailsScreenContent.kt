/*
 * Draws the content details body within a column scope, but only once the shared state holds an
 * InvalidatePageContainerItemsTrigger. When the interaction text is non-blank, it first shows a
 * locked overlay with a tracked modifier and back and unlock callbacks. When the text is null or
 * blank, it calls j(0) on the paging source instead. In both cases it then reads the content,
 * page, toggle, tab, ad and profile states and passes them, with remembered callbacks, to t.j.
 * Each remembered callback is rebuilt only when an input it captures changes or nothing is stored
 * yet.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.v_2
import androidx.work.t
import app.ui.compose3.ClickCallback
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.ui.common.iam.onComplete
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentOverlay
import functions.ComposableFunction3
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.player.model.AdItem
import model.ContentItem
import page.PageItem
import profile.UserProfile
import uistate.InvalidatePageContainerItemsTrigger

class ContentDetailsScreenContent(
    val interaction: String?,
    val pagingSource: Z_2,
    val viewModel: AbstractDetailsViewModel,
    val eventListener: Function1<Any?, Unit>,
    val onLoadMore: MediaPlayerHost,
    val selectionState: c0_2<*>,
    val state: c0_2<*>,
    val similarityState: c0_2<*>,
    val activeTabState: c0_2<*>,
    val markAsAlreadyChecked: c0_2<*>,
    val markAlreadyChecked: c0_2<*>
) : ComposableFunction3<x_2, Composer, Int, Unit> {
    override operator fun invoke(columns: x_2, composer: Composer, changed: Int) {
        // Masking with 0x11 and getting 16 means bit 0x10 is set and bit 0x1 is clear; only then,
        // and if C() passes, does S() replace the drawing.
        if (changed and 0x11 == 16 && (composer as n_2).C()) {
            composer.S()
        } else {
            val value = state.value
            if (value is InvalidatePageContainerItemsTrigger) {
                val composerImpl = composer as n_2
                // The group opened with this key is closed by q(false) after the if/else, so both
                // the overlay branch and the j(0) branch must leave their own inner groups
                // balanced.
                composerImpl.Y(1792891399)
                val empty = i_2.a
                // The locked overlay is only shown when there is a message to display
                if (interaction != null && !interaction.isBlank()) {
                    val modifier = F0_2.f(Modifier, 1.0f)
                    composerImpl.Y(1792899152)
                    val pagingChanged = composerImpl.f(pagingSource)
                    var positionCallback: Any? = composerImpl.O()
                    // The position callback captures pagingSource, so it is recreated whenever f
                    // reports that pagingSource changed.
                    if (pagingChanged || positionCallback === empty) {
                        positionCallback = onComplete(pagingSource, 2)
                        composerImpl.i0(positionCallback)
                    }
                    composerImpl.q(false)
                    val trackedModifier = v_2.p(modifier, positionCallback as Function1<Any?, Unit>)
                    composerImpl.Y(1792909936)
                    val viewModelChanged = composerImpl.h(viewModel)
                    var backReference: Any? = composerImpl.O()
                    if (viewModelChanged || backReference === empty) {
                        backReference = ContentDetailsScreenContentContentDetailsScreenContentClosure16x2x1(viewModel)
                        composerImpl.i0(backReference)
                    }
                    composerImpl.q(false)
                    composerImpl.Y(1792905398)
                    val listenerChanged = composerImpl.f(eventListener)
                    var unlockCallback: Any? = composerImpl.O()
                    // ClickCallback with code 21 wraps eventListener and is rebuilt when the
                    // listener changes, so the overlay calls the current listener.
                    if (listenerChanged || unlockCallback === empty) {
                        unlockCallback = ClickCallback(eventListener, 21)
                        composerImpl.i0(unlockCallback)
                    }
                    composerImpl.q(false)
                    LockedContentOverlay.render(
                        trackedModifier,
                        unlockCallback as Function0<Unit>,
                        backReference as Function0<Unit>,
                        interaction,
                        composerImpl,
                        0
                    )
                } else {
                    (pagingSource as J0_2).j(0)
                }
                composerImpl.q(false)
                // The trigger's data must be a ContentItem; any other payload fails this cast
                // before anything below is drawn.
                val content = value.data as ContentItem
                val page = similarityState.value as PageItem?
                val toggled = viewModel.toggleState.value as Boolean
                val active = activeTabState.value as Boolean
                // The ad may stay null, while the profile state read next is reduced to whether it
                // is non-null.
                val ad = markAsAlreadyChecked.value as AdItem?
                val hasProfile = (markAlreadyChecked.value as UserProfile?) != null
                composerImpl.Y(1792926796)
                val markChanged = composerImpl.h(viewModel)
                var markReference: Any? = composerImpl.O()
                if (markChanged || markReference === empty) {
                    markReference = ContentDetailsScreenContentContentDetailsScreenContentClosure16x4x1(viewModel)
                    composerImpl.i0(markReference)
                }
                composerImpl.q(false)
                val markCallback = markReference as Function1<Any?, Unit>
                composerImpl.Y(1792929205)
                val selection = selectionState
                // Kotlin's or on Booleans evaluates both sides, so f on selectionState and h on
                // viewModel both run on every pass, and a change in either rebuilds the handler.
                val actionChanged = composerImpl.f(selection) or composerImpl.h(viewModel)
                var actionHandler: Any? = composerImpl.O()
                if (actionChanged || actionHandler === empty) {
                    actionHandler = DetailsActionHandler(viewModel, selection, 1)
                    composerImpl.i0(actionHandler)
                }
                composerImpl.q(false)
                // Passes null first and a zero flag last; every other argument comes from the
                // states read above or from the remembered callbacks.
                t.j(
                    null,
                    onLoadMore,
                    content,
                    page,
                    toggled,
                    active,
                    ad,
                    hasProfile,
                    eventListener,
                    markCallback,
                    actionHandler as Function1<Any?, Unit>,
                    viewModel,
                    composerImpl,
                    0
                )
            }
        }
    }
}
