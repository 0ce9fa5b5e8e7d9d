/*
 * A navigation host that always shows a TVLogin sheet with its title and subtitle when attached.
 * It ignores the sign-in flag, the controller and the activity.
 */
package cc.frontrow.creator.navigation

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

class BottomSheetRoute(
    private val type: Int,
    private val title: String,
    private val subtitle: String,
) : NavigationHost {
    override fun registerCallback(navController: NavController, showBottomSheet: (Any) -> Unit) {
        registerBottomSheet(navController, showBottomSheet)
    }

    override fun attachNavGraph(
        isSignedIn: Boolean,
        navController: NavController,
        showBottomSheet: (Any) -> Unit,
        activity: ComponentActivity,
    ) {
        showBottomSheet(TVLogin(title, subtitle))
    }

    /**
     * Type 1 renders as "title, subtitle", for example "Sign in, On your TV". Any other type falls
     * back to the default Object string.
     */
    override fun toString(): String =
        when (type) {
            1 -> "$title, $subtitle"
            else -> super.toString()
        }
}
