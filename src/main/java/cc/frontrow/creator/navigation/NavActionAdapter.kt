/*
 * Wraps one NavActions call as an (Any?) -> Unit. The type picks the call, and the single argument
 * is cast to what that call expects.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute

class NavActionAdapter(
    private val navActions: NavActions,
    private val backStackEntry: NavBackStackEntry,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            // Types 0 and 2 both open the editor with the given arguments and null as the third
            // value.
            0 -> navActions.navigateToEditorWithArgs(backStackEntry, p1 as ShortVideoEditorRoute.Arguments, null)
            1 -> navActions.navigateToMembership(backStackEntry, p1 as String)
            2 -> navActions.navigateToEditorWithArgs(backStackEntry, p1 as ShortVideoEditorRoute.Arguments, null)
            3 -> navActions.navigateToWebView(backStackEntry, p1 as String)
            4 -> navActions.navigateToTagEditor(backStackEntry, p1 as List<*>)
            else -> {
                // Any type outside 0 to 4 expects a Boolean: true goes to login and false goes to
                // preview. A null or mismatched argument fails the cast and throws.
                if (p1 as Boolean) {
                    navActions.navigateToLogin(backStackEntry)
                } else {
                    navActions.navigateToPreview(backStackEntry)
                }
            }
        }
    }
}
