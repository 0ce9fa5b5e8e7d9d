/*
 * Shows a completion screen: a check mark and the sign-in success text centred in the free space,
 * with the done button anchored at the bottom.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.ui_components.theme.spacing

/** A finished flow: a check mark, the signed-in message and the button that closes the flow. */
@Composable
fun SuccessContent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The padding sits inside the caller's modifier and frames all the content, including the
    // button.
    Column(
        modifier.padding(MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below share the free height equally, so the icon and text sit
        // midway above the button. For example, 400 dp of free space gives 200 dp above and 200 dp
        // below.
        Spacer(Modifier.weight(1f))
        Icon(Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(MaterialTheme.spacing.large))
        Text(stringResource(R.string.sign_in_success), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
        Spacer(Modifier.weight(1f))
        // The button only calls onDismiss; what closing the flow means is up to the caller.
        FrontrowButton(Modifier.fillMaxWidth(), stringResource(R.string.input_done_label), onClick = onDismiss)
    }
}
