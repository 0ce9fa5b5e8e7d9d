/*
 * Renders FrontrowAlertHost around a FrontrowAlertState in a bare Application, with none of the
 * app's own setup. It checks that a shown alert puts its message on screen, and that clicking the
 * node tagged FrontrowAlertAction calls onAction once, sets visible to false and removes the
 * message.
 */
package cc.frontrow.creator.components.designsystem.alert

import android.app.Application
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
class FrontrowAlertHostTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun anErrorAlertShowsItsMessageAndItsActionClosesIt() {
        val state = FrontrowAlertState()
        var actions = 0
        compose.setContent {
            val visuals = AlertVisuals.fromMessage("Name is required").copy(actionLabel = "Edit")
            // LaunchedEffect(Unit) runs once, in a coroutine, after the first composition, so the
            // alert is shown only once.
            LaunchedEffect(Unit) { state.show(visuals, onAction = { actions++ }) }
            FrontrowAlertHost(state = state)
        }
        compose.onNodeWithText("Name is required").assertExists()
        compose.onNodeWithTag("FrontrowAlertAction").performClick()
        // Lets the dismissal recompose before the state and the tree are checked.
        compose.waitForIdle()
        assertEquals(1, actions)
        assertFalse(state.visible.value)
        compose.onNodeWithText("Name is required").assertDoesNotExist()
    }
}
