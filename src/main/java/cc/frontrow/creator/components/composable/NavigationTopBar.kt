/*
 * Draws a plain top row with a back button and an optional close button. Both are tinted with the
 * theme's onBackground colour.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cc.frontrow.creator.R

/**
 * A screen's top bar: a back arrow calling [onBack] and, when [onClose] is given, a close button at the end.
 */
@Composable
fun NavigationTopBar(modifier: Modifier = Modifier, onBack: () -> Unit, onClose: (() -> Unit)? = null) {
    Row(modifier = modifier.fillMaxWidth()) {
        IconButton(onClick = onBack) {
            // The back icon has no content description, so accessibility services do not announce
            // it.
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null, tint = MaterialTheme.colorScheme.onBackground)
        }
        // The spacer is added only together with the close button, so a bar without onClose holds
        // just the back button at the start.
        if (onClose != null) {
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = MaterialTheme.colorScheme.onBackground)
            }
        }
    }
}
