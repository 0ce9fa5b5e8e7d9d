/*
 * Shows an error snackbar with a Retry action through DefaultSnackBarHostState in a Compose test
 * rule under Robolectric, then taps Retry. It checks that both callbacks fire, action before
 * dismiss, and that the state and the screen no longer show the snackbar.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import android.app.Application
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultSnackbarHostTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun retryReportsTheActionThenTheDismissAndHidesTheSnackbar() {
        val state = DefaultSnackBarHostState()
        val calls = mutableListOf<String>()
        compose.setContent {
            val visuals = CreatorSnackbarVisuals.errorRetryAction("Could not load", withDismissAction = false)
            // Keyed on Unit, this effect calls show only once, on first composition, so
            // recompositions don't queue the snackbar again.
            LaunchedEffect(Unit) {
                state.show(visuals, onAction = { calls += "action" }, onDismiss = { calls += "dismiss" })
            }
            DefaultSnackbarHost(state = state)
        }
        compose.onNodeWithText("Could not load").assertExists()
        compose.onNodeWithText("Retry", ignoreCase = true).performClick()
        // Lets the click's callbacks and the resulting recomposition finish before the list,
        // state.show and the node are checked.
        compose.waitForIdle()
        assertEquals(listOf("action", "dismiss"), calls)
        assertFalse(state.show.value)
        compose.onNodeWithText("Could not load").assertDoesNotExist()
    }
}
