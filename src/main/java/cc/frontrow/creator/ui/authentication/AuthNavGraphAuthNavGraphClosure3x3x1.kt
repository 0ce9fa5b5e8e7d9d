/*
 * Renders ResetPasswordScreen with onDismiss and a ResetCallbackA for the stored entry. It returns
 * through p.a0() without rendering only when (i and 0xb) equals 2 and p.D() is true.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.authentication.reset.ResetPasswordScreen

internal class AuthNavGraphAuthNavGraphClosure3x3x1(
	private val onDismiss: Function0<Unit>,
	private val dirty: Int,
	private val actions: AuthActions,
	private val navBackStackEntry: NavBackStackEntry,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val p = composer as ComposerImpl
            if (p.D()) {
                p.a0()
                return
            }
        }
        val a = q_2.a
// Only the 0x1c00 bits of dirty are passed, without shifting; for example, dirty 0x1c05 passes
// 0x1c00.
ResetPasswordScreen.render(null, null, ResetCallbackA(actions, navBackStackEntry), onDismiss, composer, 0x1c00 and dirty, 3)
    }
}
