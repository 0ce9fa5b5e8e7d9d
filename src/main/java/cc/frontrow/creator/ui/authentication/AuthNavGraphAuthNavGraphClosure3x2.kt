/*
 * Renders the auth destination for one back-stack entry, showing either sign-in or sign-up content
 * inside ScreenEventTracker.trackScreen with the matching ButtonScreen value. It takes isLogin
 * from the entry's arguments, looks for a /login path in the entry's deep link, and compares the
 * controller's current route with the auth route pattern. These results build a single
 * SwitchClickAction, which is handed to whichever content object is rendered, together with the
 * constructor's callbacks, dirty and context.
 */
package cc.frontrow.creator.ui.authentication

import L8.o_2
import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import androidx.compose.animation.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.navigation.C_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.deeplinks.BackStackDeepLinks
import cc.frontrow.creator.tools.ScreenEventTracker
import com.google.android.gms.internal.cast.p_2
import java.util.concurrent.atomic.AtomicReference

internal class AuthNavGraphAuthNavGraphClosure3x2(
	private val navController: C_2,
	private val actions: AuthActions,
	private val onDismiss: Function0<Unit>,
	private val onAuthSuccess: Function1<Boolean, Unit>,
	private val dirty: Int,
	private val context: Context,
) : o_2 {
    override fun invoke(
		transitionScope: f_2,
		navBackStackEntry: NavBackStackEntry,
		composer: Composer,
		i: Int,
	) {
        val a = q_2.a
        val bundle: BaseBundle? = navBackStackEntry.arguments
        // With no arguments bundle, isLogin stays null, and the sign-in check below treats null as
        // not true.
        val isLogin: Boolean? = if (bundle != null) bundle.getBoolean("isLogin") else null
        // SwitchClickAction receives this same reference and reads it with get() when clicked.
        val isLoginDeepLink = AtomicReference<Boolean?>(false)
        val currentEntry = navController.k()
        val route: String? = currentEntry?.destination?.route
        // Only an exact match with the pattern string counts; with no current entry the route is
        // null, which gives false.
        val isAuthRoute = route == "auth?isLogin={isLogin}"
        val deepLinkUri: Uri? = BackStackDeepLinks.deepLinkUri(navBackStackEntry)
        var s: String? = null
        if (deepLinkUri != null) {
		    s = deepLinkUri.toString()
		}
        if (s != null) {
// Only the URI path is compared, so host and query are ignored, and a path such as /login/extra
// does not match.
if (Uri.parse(s).path == "/login") {
		        isLoginDeepLink.set(true)
		    }
		}
val onSwitchClick = SwitchClickAction(isAuthRoute, actions, navBackStackEntry, isLogin, isLoginDeepLink)
        // Sign-in when the isLogin argument or a /login deep link asks for it, sign-up otherwise
        if (isLogin == true || isLoginDeepLink.get() == true) {
            val p = composer as ComposerImpl
            p.g0(736028904)
            ScreenEventTracker.trackScreen(ButtonScreen.SIGN_IN, p_2.n(p, -1273496385, SignInContent(isAuthRoute, onDismiss, onSwitchClick, onAuthSuccess, dirty, actions, navBackStackEntry)), p, 54, 0)
            p.v(false)
        } else {
            val p = composer as ComposerImpl
            p.g0(736029650)
            ScreenEventTracker.trackScreen(ButtonScreen.SIGN_UP, p_2.n(p, 1989040278, SignUpContent(isAuthRoute, onDismiss, onSwitchClick, onAuthSuccess, dirty, actions, navBackStackEntry, context)), p, 54, 0)
            p.v(false)
        }
    }
}
