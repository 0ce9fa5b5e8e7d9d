/*
 * Bridges the Android lifecycle into composition. It registers an observer on the current
 * lifecycle owner for as long as this composable is present.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs [onResume] each time the screen's lifecycle resumes and [onPause] each time it pauses,
 * for as long as this is in the composition. The latest callbacks are always used.
 */
@Composable
fun LifecycleEffect(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
) {
    // rememberUpdatedState lets the observer call the newest lambdas without being re-registered
    // when they change.
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnPause by rememberUpdatedState(onPause)
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner: a new owner disposes the old observer and adds a new one to the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                Lifecycle.Event.ON_PAUSE -> currentOnPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks once the composable leaves.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
