package cc.frontrow.creator.components.designsystem.alert

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.successStrong

/**
 * Factory for creating [AlertVisuals] based on an alert type and theme.
 */
class AlertVisualsFactory {

    /**
     * Creates visuals for neutral alerts.
     *
     * @param colors The color tokens to use for styling the alert
     * @param message The message to display in the alert
     * @return Configured alert visuals for a neutral message
     */
    fun neutral(colors: ColorScheme, message: String): AlertVisuals =
        AlertVisuals(
            message = message,
            duration = SnackbarDuration.Short,
            actionLabel = null,
            background = colors.neutral1500,
            iconResId = R.drawable.common_ic_info,
        )

    /**
     * Creates visuals for negative alerts.
     *
     * @param colors The color tokens to use for styling the alert
     * @param message The message to display in the alert
     * @return Configured alert visuals for a negative message
     */
    fun negative(colors: ColorScheme, message: String): AlertVisuals {
        // Negative alerts go through create with isPositive false, so they share the Short
        // duration and the absent dismiss action with positive alerts and differ only in
        // background and icon.
        return create(
            message = message,
            isPositive = false,
            colors = colors,
        )
    }

    /**
     * Creates visuals for negative alerts using the current theme.
     *
     * This convenience method uses the current theme from the composition.
     *
     * @param message The message to display in the alert
     * @return Configured alert visuals for a negative message
     */
    @Composable
    fun negativeFromTheme(message: String): AlertVisuals {
        // MaterialTheme.colorScheme is read during composition, so this must be called from a
        // composable, and the visuals capture the colors of the theme in effect at that moment.
        return negative(MaterialTheme.colorScheme, message)
    }

    /**
     * Creates visuals for positive alerts.
     *
     * @param colors The color tokens to use for styling the alert
     * @param message The message to display in the alert
     * @return Configured alert visuals for a positive message
     */
    fun positive(colors: ColorScheme, message: String): AlertVisuals {
        // Positive alerts also go through create, so changing duration or dismiss behavior there
        // changes both positive and negative alerts.
        return create(
            message = message,
            isPositive = true,
            colors = colors,
        )
    }

    /**
     * Creates visuals for positive alerts using the current theme.
     *
     * This convenience method uses the current theme from the composition.
     *
     * @param message The message to display in the alert
     * @return Configured alert visuals for a positive message
     */
    @Composable
    fun positiveFromTheme(message: String): AlertVisuals {
        // The colors are read once when this is called, so a theme switch later does not restyle
        // alert visuals that were already built.
        return positive(MaterialTheme.colorScheme, message)
    }

    /**
     * Base method for creating alert visuals for positive and negative alerts.
     *
     * This method handles the styling variations between negative and positive alerts.
     *
     * @param message The message to display in the alert
     * @param isPositive Whether this is a positive alert (`true`) or a negative alert (`false`)
     * @param colors The color tokens to use for styling the alert
     * @return Configured alert visuals
     */
    fun create(
        message: String,
        isPositive: Boolean,
        colors: ColorScheme,
    ): AlertVisuals =
        AlertVisuals(
            message = message,
            duration = SnackbarDuration.Short,
            withDismissAction = false,
            background = if (isPositive) colors.successStrong else colors.errorStrong,
            iconResId = if (isPositive) R.drawable.ic_white_success else R.drawable.ic_white_error,
        )
}
