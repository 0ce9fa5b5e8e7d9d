/*
 * Composable lambda whose kind picks one of two bodies: kind 0 may emit a casting button, and any
 * other kind emits a spacer followed by DeleteAccountSheetContent with a remembered
 * LockedPasswordAction. Both bodies read change flags from changedArg and, when those flags and
 * composer.C() agree, call composer.S() instead of emitting anything. The untyped first, second
 * and third fields are cast differently in each branch, so a caller must pass values that match
 * the chosen kind.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import P4.LoadingState
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.k0_2
import cc.frontrow.creator.components.composable.textButton
import cc.frontrow.creator.ui.player.components.content.locked.LockedPasswordAction
import cc.frontrow.creator.ui.settings.general.components.DeleteAccountSheetContent
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import q5.AspectRatioMode
import sa.ComposableFunction3
import player.CastingIdle
import player.CastingState
import y4.AnalyticsTracker

/**
 * For kind 0, first is an AspectRatioMode, second a CastingState and third the click callback;
 * otherwise first is an AnalyticsTracker and second and third are MutableStates.
 */
class ControlsComposableLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean
) : ComposableFunction3 {

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Any kind other than 0, not just 1, takes the settings branch and casts receiverArg to
        // x_2.
        when (kind) {
            0 -> {
                // Casting button in the app bar
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Taken only when bit 16 is set and bit 1 is clear: flags 16 gives 16 and may go
                // to S(), while flags 17 gives 17 and moves on to the casting check.
                if ((flags and 17) == 16 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else if (flag && (first as AspectRatioMode).castingEnabled) {
                    val modifier = k0_2.s(Modifier, "casting")
                    val castingState = second as CastingState
                    // Icon and label both depend on castingState equalling CastingIdle, so they
                    // always switch together.
                    val icon = if (castingState == CastingIdle) 2131231295 else 2131231294
                    val spacing = (composer as ComposerImpl).k(ThemeLocals.LocalSpacingTokens) as SpacingTokens
                    val label = if (castingState == CastingIdle) 2131952514 else 2131952513
                    val contentDescription = com.google.firebase.b_2.X(composer, label)
                    textButton(
                        modifier,
                        spacing.iconSize,
                        icon,
                        third as () -> Unit,
                        0L,
                        contentDescription,
                        composer,
                        6,
                        16
                    )
                }
            }
            else -> {
                // Settings content: a spacer followed by the remembered locked action
                val scope = receiverArg as x_2
                val composer = composerArg as Composer
                var flags = (changedArg as Number).toInt()
                if ((flags and 6) == 0) {
                    // When neither bit 2 nor bit 4 is set, one of them is added from f(scope):
                    // flags 0 becomes 4 if it returns true, else 2.
                    flags = flags or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                // Flags 18 (bits 16 and 2) may go to S() here; flags 4 from above gives 0 and goes
                // on to emit content.
                if ((flags and 19) == 18 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else {
                    b_2.e(composer, F0_2.h(Modifier, 64f))
                    val uiState = (third as MutableState<*>).value is LoadingState
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1157135387)
                    val flagChanged = composerImpl.g(flag)
                    val tracker = first as AnalyticsTracker
                    val trackerChanged = flagChanged or composerImpl.h(tracker)
                    val state = second as MutableState<*>
                    val changed = trackerChanged or composerImpl.f(state)
                    var password: Any? = composerImpl.O()
                    // The value from O() is reused unless g(flag), h(tracker) or f(state) returned
                    // true or the value equals i_2.a; in those cases a fresh LockedPasswordAction
                    // is built and passed to i0.
                    if (changed || password == i_2.a) {
                        password = LockedPasswordAction(tracker, 1, state, flag)
                        composerImpl.i0(password)
                    }
                    composerImpl.q(false)
                    // Only the bits in 14 are forwarded, so flags 22 reaches the callee as 6.
                    DeleteAccountSheetContent(
                        scope,
                        password as () -> Unit,
                        uiState,
                        composer,
                        flags and 14
                    )
                }
            }
        }
        return Unit
    }
}
