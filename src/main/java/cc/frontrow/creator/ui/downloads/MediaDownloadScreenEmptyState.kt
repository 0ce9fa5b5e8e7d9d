/*
 * Renders a placeholder with a download icon, a heading, a sub-header and one full-width button
 * whose click is passed to the caller's callback. The column fills the full height and 60% of the
 * available width. Equal-weight spacers above and below the group center it vertically, and fixed
 * theme spacings separate the items.
 */
package cc.frontrow.creator.ui.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun MediaDownloadScreenEmptyState(
    modifier: Modifier = Modifier,
    onKeepBrowsingClick: () -> Unit
) {
    // With a width fraction of 0.6, a 400dp-wide parent gives a 240dp column, and therefore a
    // 240dp button. The caller's modifier is applied before these size modifiers.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(fraction = 0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the trailing weight(1f) spacer split the leftover height equally, so the
        // content sits in the vertical middle despite Arrangement.Top. Removing either one shifts
        // the content.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = "Download icon",
            modifier = Modifier.size(MaterialTheme.sizing.xLarge),
            tint = MaterialTheme.colorScheme.onBackground
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxxLarge))

        Text(
            text = stringResource(id = R.string.download_screen_no_downloads),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Centered alignment and a fixed 24sp line height keep wrapped sub-header lines evenly
        // spaced, and the 60% column width makes wrapping likely.
        Text(
            text = stringResource(id = R.string.download_screen_no_downloads_sub_header),
            color = MaterialTheme.colorScheme.neutral350,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxxLarge))

        // The text button colors are overridden to give a filled primary container. fillMaxWidth
        // here fills only the column's 60% width, not the screen.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onKeepBrowsingClick,
            colors = ButtonDefaults.textButtonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            text = stringResource(
                id = R.string.download_screen_no_downloads_button_keep_browsing
            )
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
