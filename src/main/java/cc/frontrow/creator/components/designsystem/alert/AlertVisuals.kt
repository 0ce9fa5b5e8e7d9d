package cc.frontrow.creator.components.designsystem.alert

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ColorTokens

/**
 * Defines the visual appearance and behavior of an alert.
 *
 * @property createdAt Timestamp when the alert was created
 * @property background The background color of the alert
 * @property iconResId Resource ID for the alert icon
 */
data class AlertVisuals(
    override val message: String,
    override val duration: SnackbarDuration,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    val background: Color,
    val iconResId: Int,
    val createdAt: Long = System.currentTimeMillis(),
): SnackbarVisuals {

    /**
     * The text says FrontrowAlertVisuals rather than the class name, so logs or tests that match
     * on this string depend on that prefix.
     */
    override fun toString(): String =
        "FrontrowAlertVisuals(message=$message, duration=$duration, actionLabel=$actionLabel, " +
            "withDismissAction=$withDismissAction, background=$background, iconResId=$iconResId, " +
            "createdAt=$createdAt)"

    /**
     * A single shared factory instance is enough because AlertVisualsFactory holds no state and
     * every method depends only on its arguments.
     */
    companion object {
        /**
         * Factory for creating standard alert visuals.
         */
        val factory = AlertVisualsFactory()

        /**
         * Visuals of an error alert with the given message, in the current theme's colours.
         */
        @Composable
        fun fromMessage(message: String): AlertVisuals = factory.negativeFromTheme(message)

        /** Visuals of a success alert with [text], in the design system's [colors]. */
        fun createHighlightedVisuals(colors: ColorTokens, text: String): AlertVisuals = factory.positive(colors.scheme, text)

        /** Visuals of a neutral alert with [text], in the design system's [colors]. */
        fun createPlainVisuals(colors: ColorTokens, text: String): AlertVisuals = factory.neutral(colors.scheme, text)
    }
}
