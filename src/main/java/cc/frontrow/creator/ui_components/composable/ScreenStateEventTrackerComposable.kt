/*
 * Bridges composition and the hosting lifecycle into two callbacks for screen tracking.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Reports screen events: [start] once when the screen enters the composition, [onVisible] each
 * time the screen is resumed (also after coming back from another app).
 */
@Composable
fun ScreenStateEventTrackerComposable(
    start: () -> Unit = {},
    onVisible: () -> Unit = {},
) {
    // The observer is registered once per owner, so it reads the latest onVisible through this
    // state rather than a stale capture.
    val currentOnVisible by rememberUpdatedState(onVisible)
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, it runs only on entering the composition, with the start lambda of that first
    // composition.
    LaunchedEffect(Unit) { start() }

    // An observer added while the owner is already resumed receives ON_RESUME at once, so
    // onVisible also fires on first display.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnVisible()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
