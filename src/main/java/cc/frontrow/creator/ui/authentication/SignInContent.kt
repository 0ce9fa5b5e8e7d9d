/*
 * Renders SignInScreen for an auth entry, tagged "sign in screen" through b0_2.s. It wires reset
 * and back navigation for the stored entry, dismissal, the switch action and a cached callback
 * that calls onAuthSuccess with false. AuthNavGraphAuthNavGraphClosure3x2 builds it when it
 * chooses sign-in.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.i_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import androidx.compose.ui.o_2
import androidx.compose.ui.platform.b0_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.authentication.signin.SignInScreen

internal class SignInContent(
	private val fromAuthScreen: Boolean,
	private val onDismiss: Function0<Unit>,
	private val onSwitchClick: Function0<Unit>,
	private val onAuthSuccess: Function1<Boolean, Unit>,
	private val dirty: Int,
	private val actions: AuthActions,
	private val navBackStackEntry: NavBackStackEntry,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Example: i = 2 gives 2 and 0xb = 2, so rendering is skipped if p.D() is true; i = 3
        // gives 3, which always renders.
        if ((i and 0xb) == 2) {
            val p = composer as ComposerImpl
            if (p.D()) {
                p.a0()
                return
            }
        }
        val a = q_2.a
        val modifier: o_2 = b0_2.s(l_2.a, "sign in screen")
        val signInCallbackC = SignInCallbackC(actions, navBackStackEntry)
        val z = fromAuthScreen
        val signInCallbackA = SignInCallbackA(actions, navBackStackEntry)
        val function = onDismiss
        val function1 = onSwitchClick
        val function2 = onAuthSuccess
        val p = composer as ComposerImpl
        // Remembers the callback until onAuthSuccess changes
        p.g0(1157296644)
        val f = p.f(function2)
        var cached = p.I()
        // A new SignInAuthFalse is stored through p.s0 when p.f reports a change in function2 or
        // p.I() returns i_2.a; otherwise the stored instance is reused.
        if (f || cached == i_2.a)
            cached = SignInAuthFalse(function2).also {
                p.s0(it)
            }
        p.v(false)
        // Infix operators group left to right, so this is ((0x1c00 and dirty) shl 6) or 6; for
        // example, dirty 0x400 gives 0x10006.
        SignInScreen.render(modifier, null, signInCallbackC, z, signInCallbackA, function, function1, cached as Function0<Unit>, p, (0x1c00 and dirty shl 6) or 6, 2)
    }
}
