/*
 * Two error views share one rule: a lost connection (appOfflineError) swaps in an offline variant,
 * otherwise a generic message with a retry text is drawn. The full-screen view always takes the
 * offline variant and hands it onClick as its retry. The list-end row takes it only when
 * offlineExtraState is set, and passes it just the downloads callback, so no retry is wired to
 * that banner from here.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral06
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Full-screen error with a retry button. A lost connection shows the offline state instead, which
 * also offers the downloads.
 */
@Composable
fun FullScreenErrorComposable(
    modifier: Modifier = Modifier,
    error: ErrorReason,
    onClick: () -> Unit = {},
    onGoToDownloads: () -> Unit = {},
) {
    // The early return keeps the generic layout from being drawn under the offline one.
    if (error.appOfflineError) {
        FullScreenOfflineErrorComposable(modifier, onRetry = onClick, onGoToDownloads = onGoToDownloads)
        return
    }
    // The 68 dp side padding narrows the centred texts so long translations wrap instead of
    // running edge to edge.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 68.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.error_generic),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(id = R.string.error_generic_message),
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.neutral06,
                textAlign = TextAlign.Center
            )
        )
        // Modifier order matters here. The top padding comes before the background, so the gap
        // stays outside the coloured area. The clip precedes clickable, so the press ripple keeps
        // the rounded shape. The last padding sits inside the click area, so the whole coloured
        // box reacts to a tap.
        Text(
            text = stringResource(id = R.string.button_retry),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.xxxLarge)
                .background(color = MaterialTheme.colorScheme.primary, shape = MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onClick)
                .padding(MaterialTheme.spacing.xLarge),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Error row at the end of a list with a retry action. Offline, with [offlineExtraState], the
 * offline banner with its downloads action is shown instead.
 */
@Composable
fun BottomErrorComposable(
    modifier: Modifier = Modifier,
    error: ErrorReason,
    onClick: () -> Unit = {},
    offlineExtraState: Boolean = false,
    onGoToDownloads: () -> Unit = {},
) {
    // Offline without offlineExtraState falls through to the plain row below, which then shows the
    // no-internet text and still offers retry.
    if (error.appOfflineError && offlineExtraState) {
        BottomOfflineErrorComposable(modifier, onGoToDownloads)
        return
    }
    // The background comes first so the coloured strip also covers the content modifier and the
    // vertical padding that follow it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.neutral1500)
            .contentModifier()
            .padding(vertical = MaterialTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the message all the width the retry text leaves, so a long message
        // wraps instead of pushing retry off the row.
        Text(
            text = stringResource(
                id = if (error.appOfflineError) R.string.error_no_internet else R.string.error_generic
            ),
            modifier = Modifier.weight(1f).padding(end = MaterialTheme.spacing.xLarge),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold
            )
        )
        // The clip precedes clickable so the ripple is rounded, and the padding after it enlarges
        // the tap area around the label.
        Text(
            text = stringResource(id = R.string.button_retry),
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onClick)
                .padding(horizontal = MaterialTheme.spacing.xLarge, vertical = MaterialTheme.spacing.medium),
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
