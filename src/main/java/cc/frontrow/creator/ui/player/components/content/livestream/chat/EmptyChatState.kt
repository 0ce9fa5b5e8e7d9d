/*
 * Shows one centered grey label in place of an empty chat. It chooses between two string resources
 * depending on whether posting is enabled.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral400

@Composable
fun EmptyChatState(
    modifier: Modifier = Modifier,
    postingEnabled: Boolean,
) {
    // The content is centered within whatever space the caller's modifier gives this Column; with
    // no size modifier, the Column just wraps the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A false postingEnabled selects the ended label and true selects the chat label.
        val label = if (!postingEnabled) {
            stringResource(R.string.livestream_chat_empty_state_label_ended)
        } else {
            stringResource(R.string.livestream_chat_empty_state_label_chat)
        }

        Text(
            text = label,
            color = MaterialTheme.colorScheme.neutral400,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
