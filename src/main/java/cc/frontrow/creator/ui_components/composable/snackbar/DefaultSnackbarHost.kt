/*
 * Connects DefaultSnackBarHostState's show flag and visuals to a Material SnackbarHost, which
 * queues and draws the snackbar, and reports the snackbar's end back to that state.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun rememberDefaultSnackbarHostState(): DefaultSnackBarHostState = remember { DefaultSnackBarHostState() }

/**
 * Shows the snackbar that [state] holds, one at a time. A tap on the action reports onAction first;
 * every snackbar, acted on or timed out, then reports onDismiss, which hides it.
 */
@Composable
fun DefaultSnackbarHost(
    modifier: Modifier = Modifier,
    state: DefaultSnackBarHostState,
) {
    // Remembered so the queue and the visible snackbar survive recomposition.
    val hostState = remember { SnackbarHostState() }
    val show by state.show.collectAsState()
    val visuals by state.visuals.collectAsState()

    // Restarts whenever show or visuals changes, cancelling a showSnackbar still waiting.
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so onAction
    // and onDismiss run only after it has gone.
    LaunchedEffect(show, visuals) {
        if (show && visuals.isNotEmpty()) {
            if (hostState.showSnackbar(visuals) == SnackbarResult.ActionPerformed) {
                state.onAction()
            }
            state.onDismiss()
        }
    }

    SnackbarHost(hostState = hostState, modifier = modifier) { data ->
        DefaultSnackbar(snackBarData = data)
    }
}

@Composable
fun DefaultSnackbar(
    modifier: Modifier = Modifier,
    snackBarData: SnackbarData,
) {
    CreatorSnackbar(modifier = modifier, snackBarData = snackBarData)
}
