/*
 * Draws two offline-state layouts in Jetpack Compose: a one-line banner across the full width and
 * a full-screen centered message. Neither holds any state. Taps are passed out through the lambda
 * parameters, so the caller decides what going to downloads or retrying does. Both use the same
 * no-connection icon and offline title string, differing only in size and typography. The buttons
 * are plain Text elements made clickable, so their whole look and hit area come from the order of
 * their modifier chains.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral06
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Banner with an icon, the offline title and a go-to-downloads button in one row. With the default
 * empty lambda, tapping the button does nothing.
 */
@Composable
fun BottomOfflineErrorComposable(
    modifier: Modifier = Modifier,
    onGoToDownloads: () -> Unit = {},
) {
    // The background comes before contentModifier and the vertical padding, so the fill covers the
    // full width and height, padding included. The Row's modifier is used as given, so any
    // modifier the caller passes is applied before these.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.neutral1500)
                .contentModifier()
                .padding(vertical = MaterialTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it
        // and the title text carries the message.
        Icon(
            painter = painterResource(id = R.drawable.ic_no_connection),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
        // weight(1f) lets the title take whatever width is left after the icon and button are
        // measured. This pushes the button to the end edge, and a long title wraps rather than
        // pushing the button out. The end padding keeps a gap before the button.
        Text(
            text =
                stringResource(
                    id =
                        R.string.error_you_are_offline_title
                ),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.xLarge
                    ),
            style =
                MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )
        )
        // The order here matters. The background is drawn first, then clip keeps the clickable
        // ripple inside the same rounded shape. The padding comes after clickable, so the whole
        // padded pill is the tap target, not just the glyphs.
        Text(
            text =
                stringResource(
                    id =
                        R.string.button_go_to_downloads
                ),
            modifier =
                Modifier
                    .background(
                        color = Color.White.copy(alpha = 0.1f),
                        shape = MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = onGoToDownloads)
                    .padding(
                        horizontal = MaterialTheme.spacing.xLarge,
                        vertical = MaterialTheme.spacing.medium
                    ),
            style =
                MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold
                )
        )
    }
}

/**
 * Full-screen offline state with a larger icon, a title, a description, a filled go-to-downloads
 * button and an outlined retry button. Each callback defaults to a no-op.
 */
@Composable
fun FullScreenOfflineErrorComposable(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    onGoToDownloads: () -> Unit = {},
) {
    // The 68 dp horizontal padding narrows every child. The two fillMaxWidth buttons therefore
    // span the screen width minus 136 dp, and the whole stack is centered vertically.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    horizontal = 68.dp
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This is the same decorative icon as the banner, drawn at twice the size (32 dp instead
        // of 16 dp).
        Icon(
            painter = painterResource(id = R.drawable.ic_no_connection),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text =
                stringResource(
                    id =
                        R.string.error_you_are_offline_title
                ),
            modifier =
                Modifier
                    .padding(top = MaterialTheme.spacing.xxxLarge),
            style =
                MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
        )
        // The description uses the neutral06 theme color, so it reads as secondary to the title
        // above it.
        Text(
            text =
                stringResource(
                    id =
                        R.string.error_you_are_offline_description
                ),
            modifier =
                Modifier
                    .padding(top = MaterialTheme.spacing.medium),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.neutral06,
                    textAlign = TextAlign.Center
                )
        )
        // The top padding is applied before the background and clickable, so the gap above the
        // button is neither filled nor tappable. The inner padding sits inside clickable and
        // enlarges the tap area.
        Text(
            text =
                stringResource(
                    id =
                        R.string.button_go_to_downloads
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.xxxLarge)
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = onGoToDownloads)
                    .padding(MaterialTheme.spacing.xLarge),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
        )
        // This button uses a 1 dp translucent border instead of a fill, giving it lower emphasis
        // than the downloads button. Its modifier order matches that button, so both have the same
        // size and tap area.
        Text(
            text =
                stringResource(
                    id =
                        R.string.button_retry
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.xxxLarge)
                    .border(
                        1.dp,
                        Color.White.copy(alpha = 0.15f),
                        shape = MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = onRetry)
                    .padding(MaterialTheme.spacing.xLarge),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
        )
    }
}
