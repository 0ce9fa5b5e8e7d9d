/*
 * Draws a one-row banner: the given message, a learn-more text button that calls onActionClicked,
 * and a close icon that calls onDismissClicked. The host decides what each callback does and when
 * the banner is shown.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R

/** The locked content's message ([messageText]) with its action (the upgrade) and a close button. */
@Composable
fun LockedContentBanner(
    modifier: Modifier,
    onActionClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    messageText: String,
) {
    // The background is applied before the padding, so the surfaceVariant colour also fills the
    // padded area.
    Row(
        modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the message wrap within the width the two buttons leave, keeping both
        // buttons at the end.
        Text(text = messageText, modifier = Modifier.weight(1f))
        // The button's label comes from a fixed string resource; only the message text varies.
        TextButton(onClick = onActionClicked) {
            Text(text = stringResource(id = R.string.app_video_chat_limit_learn_more_link))
        }
        // The close icon has no content description.
        IconButton(onClick = onDismissClicked) {
            Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
        }
    }
}
