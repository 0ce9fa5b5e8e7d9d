/*
 * SettingsOptionsContent is a composable lambda whose variant selects one of two jobs. Variant 0
 * draws a SelectableOptionRow titled from a string resource, marks it selected when no option is
 * selected, and routes clicks to onSelect through a remembered EventDispatcher. Any other variant
 * takes the receiver Modifier and registers an AutofillNode built from options and onSelect in the
 * AutofillTree. It then returns that modifier extended with a remembered positioning callback and
 * a remembered focus callback. Each remembered callback is rebuilt only when the values it
 * captures change or nothing is cached yet, so recompositions reuse the same lambda objects.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.f0_2
import autofill.Autofill
import autofill.AutofillNode
import autofill.AutofillTree
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.ui.details.common.EventDispatcher
import cc.frontrow.creator.ui.tvlogin.TvLoginActionHandler
import controls.SelectableOptionRow
import app.subscription.LambdaDispatcher
import functions.ComposableFunction3
import player.PlayerListener

class SettingsOptionsContent(
    val variant: Int,
    val options: List<*>,
    val onSelect: (String) -> Unit,
) : ComposableFunction3 {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // variant 0 renders the option row, any other variant builds the autofill modifier
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the changed bits show no changed inputs and the composer is skipping, the
                // row is left as it was instead of being rebuilt.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composedModifier: Modifier = Modifier.composedModifier()
                    // The selection check below casts every option to PlayerListener, so an
                    // element of another type throws ClassCastException, and an empty options list
                    // counts as none selected.
                    val title = com.google.firebase.b_2.X(composer, 2131952706)
                    // This row counts as selected when none of the options is selected
                    val noneSelected = options.none { option ->
                        (option as PlayerListener).selected
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1203060078)
                    val onSelect = this.onSelect
                    // The click handler is cached in the composition and rebuilt only when f
                    // reports onSelect as changed or no value has been remembered yet, so the row
                    // keeps the same handler across recompositions.
                    val onSelectChanged = composerImpl.f(onSelect)
                    var onClick = composerImpl.rememberedValue()
                    if (onSelectChanged || onClick === Composer.Empty) {
                        onClick = EventDispatcher(onSelect, 25)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.q(false)
                    // The row receives the composed modifier, the cached click handler, the title
                    // and noneSelected as its selected state.
                    SelectableOptionRow(composedModifier, onClick as Function0<*>, title, noneSelected, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // In this branch the receiver is the Modifier being extended, and the branch
                // returns a new Modifier rather than Unit.
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(-1233443414)
                val autofill = composerImpl.consume(f0_2.b) as Autofill
                val idCounter = AutofillNode.idCounter
                val onSelect = this.onSelect
                val options = this.options
                val node = AutofillNode(options, onSelect)
                (composerImpl.consume(f0_2.c) as AutofillTree).children.put(node.id, node)
                composerImpl.Y(-716629867)
                val nodeChanged = composerImpl.h(node)
                var onPositioned = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The positioning callback captures the node through LambdaDispatcher and is
                // rebuilt when h reports the node as changed or on first composition.
                if (nodeChanged || onPositioned === empty) {
                    onPositioned = LambdaDispatcher(node, 17)
                    composerImpl.updateRememberedValue(onPositioned)
                }
                composerImpl.q(false)
                // The focus step below is built on positionedModifier, so this call must come
                // first for both callbacks to end up in the returned chain.
                val positionedModifier = androidx.compose.ui.layout.v_2.n(modifier, onPositioned as Function1<*, *>)
                composerImpl.Y(-716626630)
                // Using or instead of || calls h for both autofill and node on every pass, even
                // when the first already returns true.
                val inputsChanged = composerImpl.h(autofill) or composerImpl.h(node)
                var onFocus = composerImpl.rememberedValue()
                if (inputsChanged || onFocus === empty) {
                    // TvLoginActionHandler captures both the autofill service and the node, which
                    // is why a change in either rebuilds the focus callback.
                    onFocus = TvLoginActionHandler(3, autofill, node)
                    composerImpl.updateRememberedValue(onFocus)
                }
                composerImpl.q(false)
                val focusedModifier = androidx.compose.ui.focus.a_2.v(positionedModifier, onFocus as Function1<*, *>)
                composerImpl.q(false)
                // The returned modifier already contains the positioning step, so callers get both
                // callbacks in one chain.
                return focusedModifier
            }
        }
    }
}
