/*
 * Ties the view's keep-screen-on flag to the lifecycle: an observer feeds a remembered state, and
 * each recomposition writes its started-or-not result to the view.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Keeps the screen on while the lifecycle owner is at least started.
 * This can only call in composable function.
 */

@Composable
fun KeepScreenOnComposable() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState = remember {
        mutableStateOf(lifecycleOwner.lifecycle.currentState)
    }
    val isLifecycleStarted = remember {
        derivedStateOf {
            lifecycleState.value.isAtLeast(Lifecycle.State.STARTED)
        }
    }
    val view = LocalView.current
    // Reading the derived value recomposes only when started-or-not flips; STARTED to RESUMED
    // keeps it true.
    view.keepScreenOn = isLifecycleStarted.value
    DisposableEffect(lifecycleOwner) {
        // targetState is the state after the event; ON_STOP gives CREATED, clearing the flag.
        val observer = LifecycleEventObserver { _, event ->
            lifecycleState.value = event.targetState
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Releases the screen when leaving composition or switching owner.
            view.keepScreenOn = false
        }
    }
}
