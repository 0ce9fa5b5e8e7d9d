/*
 * Turns a comments-section message state into snackbar visuals, or null when the state has no
 * message to show; the chosen string resource and a success flag feed
 * CreatorSnackbarVisuals.noActionMessage.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals

@Composable
fun createAblyMessageSnackbar(state: AblyMessageState): CreatorSnackbarVisuals? {
    // Only Error counts as a failure, so Sent and Deleted both show as success.
    val isSuccess = state !is AblyMessageState.Error
    return when (state) {
        AblyMessageState.Error ->
            stringResource(R.string.comments_section_sent_message_error)

        AblyMessageState.Sent ->
            stringResource(R.string.comments_section_sent_message)

        AblyMessageState.Deleted ->
            stringResource(R.string.comments_section_delete_message)

        else -> null
    }?.let { message -> CreatorSnackbarVisuals.noActionMessage(message = message, isSuccess = isSuccess) }
}
