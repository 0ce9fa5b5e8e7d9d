/*
 * Lays out the auth screens' header row. An optional back button sits at the start and the close
 * button is pushed to the end, both tinted by the caller.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R

/**
 * Top row of the auth screens: a back button when [onBackClick] is given, and a close button at
 * the end.
 */
@Composable
fun AuthHeader(
    onBackClick: (() -> Unit)?,
    onCloseClick: () -> Unit,
    iconTint: Color,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Without onBackClick no back button is drawn, and the spacer still keeps the close button
        // at the end.
        if (onBackClick != null) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.button_go_back), tint = iconTint)
            }
        }
        // Weight 1 takes all the leftover width, which pushes the close button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onCloseClick) {
            // Unlike the back button, the close icon has no content description.
            Icon(Icons.Filled.Close, null, tint = iconTint)
        }
    }
}
