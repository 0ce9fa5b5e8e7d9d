/*
 * Entry point for the create short destination. It reads the route arguments from the back stack
 * entry once and picks up the ColorTokens from ThemeLocals. It passes both, with the fields
 * captured at construction, to ShortVideoEditorContent inside ScreenTracker.TrackScreen under
 * ButtonScreen.CREATE_SHORT. scopeArg is cast to f and passed on as the animation scope; changed
 * is never read.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.animation.Y_2
import androidx.compose.animation.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.n_2
import androidx.navigation.m_2
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import destinations.DestinationContent
import theme.ColorTokens
import app.ui.theme.ThemeLocals
import tracking.ScreenTracker

class ShortVideoEditorTransition(
    @JvmField val navigator: NavigationState,
    @JvmField val snackbarController: AlertState,
    @JvmField val context: Context,
    @JvmField val localValue: Y_2,
) : DestinationContent {

    override fun invoke(
        scopeArg: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val animationScope = scopeArg as f
        val navBackStackEntry = entryArg as m_2
        val composer = composerArg as Composer
        val composerImpl = composer as n_2
        composerImpl.Y(1851353537)
        var remembered = composerImpl.O()
        // The arguments are extracted only when O() returns i_2.a. No input is compared, so later
        // calls keep the first arguments even if a() on the entry later yields different values.
        if (remembered === i_2.a) {
            remembered = ShortVideoEditorRoute.extractArguments(navBackStackEntry.a())
            composerImpl.i0(remembered)
        }
        val arguments = remembered as ShortVideoEditorRoute.Arguments
        composerImpl.q(false)
        // The field named localValue is the Y_2 that fills the visibilityScope slot; the
        // ColorTokens read here fill ShortVideoEditorContent's localValue.
        val localValue1 = composerImpl.k(ThemeLocals.LocalColorTokens) as ColorTokens
        ScreenTracker.TrackScreen(
            ButtonScreen.CREATE_SHORT,
            b_2.c(
                805792487,
                ShortVideoEditorContent(
                    navBackStackEntry,
                    arguments,
                    navigator,
                    snackbarController,
                    context,
                    localValue1,
                    localValue,
                    animationScope,
                ),
                composerImpl,
            ),
            composerImpl,
            54,
        )
        return Unit
    }
}
