/*
 * Renders a centered one-row footer: a small muted label, the logo image, and a second label. The
 * second label's string resource is parsed as HTML and turned into an annotated string, so markup
 * in it can shape how it looks. Both labels share bodySmall in neutral300, and the logo gets
 * medium horizontal padding on both sides to space it from the text.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.compose_util.toAnnotatedString
import cc.frontrow.creator.ui_components.theme.neutral300
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun PoweredByFrontRowComposable(modifier: Modifier = Modifier) {
    // The caller's modifier is extended with fillMaxWidth, so the Center arrangement centers the
    // three children across the whole width instead of the row only wrapping its content.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.powered_by),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.neutral300)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_frontrow),
            contentDescription = "FrontRow logo",
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)
        )

        // FROM_HTML_MODE_COMPACT parses the resource's markup into a Spanned, and
        // toAnnotatedString from compose_util converts it for Compose Text; the W300 weight below
        // is the base weight for the whole string.
        Text(
            text = HtmlCompat
                .fromHtml(
                    stringResource(id = R.string.frontrow_bold),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toAnnotatedString(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.neutral300,
                fontWeight = FontWeight.W300
            )
        )
    }
}

@Composable
@Preview
private fun PoweredByFrontRowComposablePreview() {
    // The preview passes medium padding so the centered row is not drawn flush against the preview
    // frame.
    PoweredByFrontRowComposable(
        modifier = Modifier.padding(all = MaterialTheme.spacing.medium)
    )
}
