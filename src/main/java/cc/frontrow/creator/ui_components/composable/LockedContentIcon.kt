/*
 * Draws a lock badge for a ContentLockType: the state's icon on a circular translucent background,
 * plus an overlay variant that dims its whole area and centres that badge. Both draw nothing for
 * UNLOCKED.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.overlay45

@Composable
fun LockedContentIcon(modifier: Modifier = Modifier.size(40.dp), state: ContentLockType = ContentLockType.LOCKED) {
    if (state == ContentLockType.UNLOCKED) {
        return
    }

    Image(
        painter = painterResource(id = state.icon),
        contentDescription = "Subscription state image",
        modifier = modifier.background(color = MaterialTheme.colorScheme.overlay45, shape = CircleShape)
    )
}

@Composable
fun LockedContentIconOverlay(
    modifier: Modifier = Modifier.fillMaxSize(),
    iconModifier: Modifier = Modifier.size(40.dp),
    state: ContentLockType = ContentLockType.LOCKED
) {
    // Checked here as well as in LockedContentIcon, because otherwise an unlocked item would still
    // get the 30% black dimming box with no icon on it.
    if (state == ContentLockType.UNLOCKED) {
        return
    }

    Box(modifier = modifier.background(Color.Black.copy(alpha = .3f))) {
        // align comes from BoxScope, so the badge is centred in the overlay whatever size the
        // caller's iconModifier gives it.
        LockedContentIcon(modifier = iconModifier.align(Alignment.Center), state = state)
    }
}
