/*
 * Draws two icon buttons, then an element sized by the theme's appBarEndSpacing, as a composable
 * lambda that takes a scope, a composer and change flags. When showButtons is false, only the
 * trailing element is emitted. Each button's click handler is a SwitchListOrGridLambda built from
 * the shared ViewModeState and onClick, with index 0 for the first button and 1 for the second.
 * buttonVariant decides which button gets the PrimaryCircle style: 1 picks the first, 2 picks the
 * second, and any other value leaves both compact.
 */
package cc.frontrow.creator.ui.container

import androidx.compose.foundation.layout.F0_2
import androidx.compose.runtime.n_2
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle
import functions.ComposableFunction3
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import viewmode.ViewModeState

class AppBarActions(
    val showButtons: Boolean,
    val buttonVariant: Int,
    val actions: ViewModeState,
    val onClick: Function1<*, *>
) : ComposableFunction3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.j_2
        val changed = (changedArg as Number).toInt()
        // This is the skip path. When the low bits of changed equal 16 (bit 0x10 set, bit 0x01
        // clear) and C() returns true, only S() runs. Otherwise the full body below runs.
        if ((changed and 0x11) == 16 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            val composerImpl = composer as n_2
            composerImpl.Y(2063707291)
            val modifierCompanion = androidx.compose.ui.n_2.a
            if (showButtons) {
                val variant = buttonVariant
                // The button matching the current variant is highlighted
                val style = if (variant == 1) {
                    FrontrowIconButtonStyle.PrimaryCircle
                } else {
                    FrontrowIconButtonStyle.CompactDefault
                }
                val size = FrontrowButtonSize.Small
                val firstLabel = com.google.firebase.b_2.X(composerImpl, 2131952174)
                composerImpl.Y(2063724122)
                val state = actions
                val stateChanged = composerImpl.h(state)
                val callback = onClick
                val changedFirst = stateChanged or composerImpl.f(callback)
                var rememberedValue = composerImpl.O()
                val empty = androidx.compose.runtime.i_2.a
                // The value from O() is reused unless h(state) or f(callback) reported a change,
                // or the value is still the i_2.a sentinel. In those cases a fresh
                // SwitchListOrGridLambda with index 0 is built and stored through i0, so the
                // handler is not recreated on every pass.
                if (changedFirst || rememberedValue === empty) {
                    rememberedValue = SwitchListOrGridLambda(state, callback, 0)
                    composerImpl.i0(rememberedValue)
                }
                val onFirstClick = rememberedValue as Function0<*>
                composerImpl.q(false)
                FrontrowButtonKt.iconButton(
                    null,
                    2131231391,
                    style,
                    size,
                    false,
                    firstLabel,
                    onFirstClick,
                    composerImpl,
                    3072,
                    17
                )
                // The second button is offset from the first by the theme's iconButtonGap, passed
                // as the first of four padding values; the other three are zero.
                val paddedModifier = androidx.compose.foundation.layout.b_2.A(
                    modifierCompanion,
                    (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).iconButtonGap,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // Worked case: variant 1 gives PrimaryCircle then CompactDefault, variant 2 gives
                // the reverse, and variant 0 gives CompactDefault for both.
                val style2 = if (variant == 2) {
                    FrontrowIconButtonStyle.PrimaryCircle
                } else {
                    FrontrowIconButtonStyle.CompactDefault
                }
                val secondLabel = com.google.firebase.b_2.X(composerImpl, 2131952101)
                composerImpl.Y(2063749915)
                // This uses the same caching rule as the first button, but under its own group key
                // and with index 1, so each button keeps a separate remembered lambda.
                val changedSecond = composerImpl.h(state) or composerImpl.f(callback)
                var rememberedValue2 = composerImpl.O()
                if (changedSecond || rememberedValue2 === empty) {
                    rememberedValue2 = SwitchListOrGridLambda(state, callback, 1)
                    composerImpl.i0(rememberedValue2)
                }
                val onSecondClick = rememberedValue2 as Function0<*>
                composerImpl.q(false)
                FrontrowButtonKt.iconButton(
                    paddedModifier,
                    2131231340,
                    style2,
                    size,
                    false,
                    secondLabel,
                    onSecondClick,
                    composerImpl,
                    3072,
                    16
                )
            }
            // This q(false) pairs with Y(2063707291) above and runs whether or not showButtons
            // drew anything.
            composerImpl.q(false)
            // The element built from appBarEndSpacing is emitted on both paths, so the row keeps
            // its end spacing even without buttons.
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                F0_2.u(
                    modifierCompanion,
                    (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).appBarEndSpacing
                )
            )
        }
        return Unit
    }
}
