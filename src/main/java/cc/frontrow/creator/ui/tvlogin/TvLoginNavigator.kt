/*
 * Wraps a nav controller with a single move: to the TV login success route.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.navigation.NavHostController

/**
 * Moves inside the TV login sheet's own nav graph.
 */
class TvLoginNavigator(private val navController: NavHostController) {
    fun navigateToSuccess() {
        navController.navigate("tvlogin_SUCCESS")
    }
}
