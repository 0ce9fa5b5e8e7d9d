/*
 * Shows or hides the status and navigation bars together to match one flag, applying the change
 * after each composition.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun FullScreenController(
    shouldShowSystemBars: Boolean,
) {
    val systemUiController = rememberSystemUiController()

    // The lambda is rebuilt only when the controller or flag changes, and SideEffect runs it after
    // every successful recomposition.
    val systemUiVisibilityForController = remember(systemUiController, shouldShowSystemBars) {
        {
            systemUiController.isSystemBarsVisible = shouldShowSystemBars
            systemUiController.isStatusBarVisible = shouldShowSystemBars
            systemUiController.isNavigationBarVisible = shouldShowSystemBars
            Unit
        }
    }

    SideEffect(systemUiVisibilityForController)
}
