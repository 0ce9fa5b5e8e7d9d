/*
 * Holds the preset styles for the shared text button and a wrapper that always stretches it to
 * full width, passing text, style, enabled state and click handling on to FrontrowButton.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A filled button in the channel's primary colour: the screen's main action. */
val ButtonStyleFilled: FrontrowButtonStyle = FrontrowButtonStyle.Primary

/** An outlined button: a second action beside the filled one. */
val ButtonStyleOutlined: FrontrowButtonStyle = FrontrowButtonStyle.Outline

/** A button without fill or border: a minor action. */
val ButtonStyleText: FrontrowButtonStyle
    /**
     * The getter is composable because it reads the theme's onBackground colour, so it can only be
     * read during composition and builds a new Custom style on each read.
     */
    @Composable
    get() = FrontrowButtonStyle.Custom(containerColor = Color.Unspecified, contentColor = MaterialTheme.colorScheme.onBackground)

/**
 * A full-width text button of the design system in [style].
 */
@Composable
fun DesignSystemButton(
    text: String,
    modifier: Modifier = Modifier,
    style: FrontrowButtonStyle = ButtonStyleFilled,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so a caller's padding or width limit
    // applies first and the button fills what remains.
    FrontrowButton(
        modifier = modifier.fillMaxWidth(),
        text = text,
        style = style,
        enabled = enabled,
        onClick = onClick,
    )
}
