/*
 * Lets back presses leave full screen: one remembered callback that calls exitFullscreen is
 * registered with the activity's dispatcher while this is composed, and is enabled only when
 * isFullScreen is true.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

@Composable
fun FullScreenBackSideEffect(exitFullscreen: () -> Unit = {}, isFullScreen: Boolean, activity: AppCompatActivity) {
    val onBackPressedCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitFullscreen()
            }
        }
    }
    val onBackPressedDispatcher = activity.onBackPressedDispatcher

    // Keyed on the dispatcher; onDispose removes the callback so it never outlives the
    // composition.
    DisposableEffect(onBackPressedDispatcher) {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        onDispose { onBackPressedCallback.remove() }
    }

    // Back presses are only intercepted while in full screen
    SideEffect {
        onBackPressedCallback.isEnabled = isFullScreen
    }
}
