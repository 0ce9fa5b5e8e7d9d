/*
 * Builds a SimpleNavAction from the given NavController and 15. The controller is not kept as a
 * property, so it is reached only through [navigationAction].
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.navigation.NavController
import app.ui.compose3.SimpleNavAction

class TvLoginNavigation(navController: NavController) {
    val navigationAction: SimpleNavAction = SimpleNavAction(navController, 15)
}
