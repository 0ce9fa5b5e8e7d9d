/*
 * Robolectric Compose tests for FrontrowButton and FrontrowLinkButton, run under a plain
 * Application instead of the manifest's. Each test holds its inputs in mutableStateOf variables
 * that the content reads. Changing a variable after setContent recomposes the same button, so
 * later assertions see the updated state.
 */
package cc.frontrow.creator.components.designsystem.button

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.FrontrowTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrontrowButtonTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aDisabledButtonIgnoresClicksAndLoadingReplacesTheLabel() {
        // The button starts disabled and not loading. Clicks are counted so the test can see
        // whether onClick actually ran.
        var clicks = 0
        var enabled by mutableStateOf(false)
        var loading by mutableStateOf(false)
        compose.setContent {
            FrontrowButton(text = "Continue", enabled = enabled, loading = loading, onClick = { clicks++ })
        }
        // A click on the disabled button must leave the count at 0.
        compose.onNodeWithText("Continue").performClick()
        assertEquals(0, clicks)

        // Enabling it recomposes the button, and the next click raises the count to 1.
        enabled = true
        compose.onNodeWithText("Continue").performClick()
        assertEquals(1, clicks)

        // With loading on, the label's text is no longer in the tree at all.
        loading = true
        compose.onNodeWithText("Continue").assertDoesNotExist()
    }

    @Test
    fun aLinkTakesTheColorOfTheStyleItIsGivenLater() {
        // The style starts as Neutral and is switched to Error only after the first composition.
        // This checks that a style given later still reaches the text.
        var style by mutableStateOf(FrontrowLinkButtonStyle.Neutral)
        var errorColor = Color.Unspecified
        compose.setContent {
            // The theme's error color can only be read inside composition, so it is captured there
            // for the assertion.
            errorColor = FrontrowTheme.colors.text.error
            FrontrowLinkButton(text = "Remove", style = style, onClick = {})
        }
        style = FrontrowLinkButtonStyle.Error
        compose.waitForIdle()

        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the label's layout. single() also requires
        // exactly one layout, and its text style color must equal the captured error color.
        compose.onNodeWithText("Remove").fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        assertEquals(errorColor, layouts.single().layoutInput.style.color)
    }
}
