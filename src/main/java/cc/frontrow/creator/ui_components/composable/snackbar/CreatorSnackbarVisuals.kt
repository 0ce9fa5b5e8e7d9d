/*
 * Describes one snackbar message for Material 3's snackbar host, adding a background colour and an
 * icon resource to the standard message, duration and action fields. Companion factories build the
 * common cases: short success or error messages without an action, an indefinite error with a
 * retry label, and an empty placeholder. All factories except empty() are composable because they
 * read theme colours or string resources.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.successStrong

/**
 * createdAt takes part in the generated equals, so two visuals with the same text differ when they
 * were made at different times.
 */
data class CreatorSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    val background: Color,
    val iconResId: Int,
    private val createdAt: Long = System.currentTimeMillis(),
) : SnackbarVisuals {
    /**
     * A message made only of whitespace counts as empty, and so does the placeholder from empty().
     */
    fun isNotEmpty() = message.isNotBlank()

    companion object {
        @Composable
        fun successNoAction(
            message: String,
        ) = noActionMessage(message, true)

        @Composable
        fun errorNoAction(
            message: String,
        ) = noActionMessage(message, false)

        @Composable
        fun noActionMessage(
            message: String,
            isSuccess: Boolean,
        ) = CreatorSnackbarVisuals(
            message = message,
            duration = SnackbarDuration.Short,
            background = if (isSuccess) MaterialTheme.colorScheme.successStrong else MaterialTheme.colorScheme.errorStrong,
            iconResId = if (isSuccess) R.drawable.ic_white_success else R.drawable.ic_white_error,
        )

        // Indefinite duration keeps the snackbar up until the user retries or dismisses it, and
        // the dismiss action is shown by default.
        @Composable
        fun errorRetryAction(
            message: String,
            withDismissAction: Boolean = true,
        ) = CreatorSnackbarVisuals(
            message = message,
            duration = SnackbarDuration.Indefinite,
            background = MaterialTheme.colorScheme.errorStrong,
            iconResId = R.drawable.ic_white_error,
            actionLabel = stringResource(R.string.button_retry),
            withDismissAction = withDismissAction,
        )

        // Placeholder with a transparent background and resource id 0. It is not composable, so it
        // can seed state outside composition.
        fun empty() = CreatorSnackbarVisuals(
            message = "",
            duration = SnackbarDuration.Short,
            background = Color.Transparent,
            iconResId = 0,
        )
    }
}
