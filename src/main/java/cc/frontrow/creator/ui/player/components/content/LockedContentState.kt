/*
 * Shows the player's locked-content screen: a preview image, a dimmed layer with a lock icon, the
 * top player bar and a bottom card with an unlock message and a "Learn more" button. All four sit
 * in one Box, and Box draws its children in order, so each later child is painted over the earlier
 * ones. LockedContentState takes the screen's data and callbacks. It passes the subscription name,
 * the donation flag and the click handler down to the private LockedContentOverlay, and it passes
 * the title and back navigation to PlayerControlsTop.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.ui.player.components.controls.PlayerControlsTop
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.LockedContentIcon
import cc.frontrow.creator.ui_components.theme.overlay75
import cc.frontrow.creator.ui_components.theme.overlay90
import cc.frontrow.creator.ui_components.theme.textQuarternary
import cc.frontrow.creator.ui_components.theme.textSecondary
import cc.frontrow.creator.ui_components.theme.verticalGradientTop
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

/**
 * Only subscriptionName, previewUrl and channelUsesDonations have to be supplied. The title is
 * empty by default, and both callbacks default to doing nothing.
 */
@Composable
fun LockedContentState(
    modifier: Modifier = Modifier,
    title: String = "",
    onNavUp: () -> Unit = {},
    subscriptionName: String,
    previewUrl: String,
    channelUsesDonations: Boolean,
    onLearnMoreClick: () -> Unit = {},
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // crossfade fades the image in once it loads. ContentScale.Crop makes the image cover the
        // whole box and trims whatever overflows, so no bars are left at the edges.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(previewUrl)
                .crossfade(true)
                .scale(Scale.FIT)
                .build(),
            contentDescription = "thumbnail of item",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The layer is black at 30% alpha and drawn over the image, which darkens it so the icon
        // and the bottom card stay readable.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.3f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // The weights 13 and 18 split the height left over after the icon. The icon therefore
            // sits a little above center: 13/31, about 42%, of the free space goes above it and
            // about 58% below.
            Spacer(modifier = Modifier.weight(13f))
            LockedContentIcon()
            Spacer(modifier = Modifier.weight(18f))
        }
        // Casting is switched off here through isCastAvailable = false and CastingState.Unknown.
        // The gradient behind the bar shades the top of the image under the title and back button.
        PlayerControlsTop(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.overlay90.verticalGradientTop()),
            onNavUp = onNavUp,
            title = title,
            isCastAvailable = false,
            castingState = CastingState.Unknown,
        )
        // The card is aligned to the bottom center and is the last child, so it is drawn above the
        // image, the dim layer and the top bar.
        LockedContentOverlay(
            modifier = Modifier.align(Alignment.BottomCenter),
            subscriptionName = subscriptionName,
            channelUsesDonations = channelUsesDonations,
            onLearnMoreClick = onLearnMoreClick
        )
    }
}

/**
 * The "Super" default only applies when a caller leaves subscriptionName out. LockedContentState
 * always passes its own value.
 */
@Composable
private fun LockedContentOverlay(
    modifier: Modifier = Modifier,
    subscriptionName: String = "Super",
    channelUsesDonations: Boolean,
    onLearnMoreClick: () -> Unit,
) {
    // The order of the padding calls matters. The first padding, 8.5 by 7.5 dp, is a margin
    // outside the rounded background. The second, 12 by 6 dp, is spacing inside it, between the
    // card's edge and its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.5.dp, vertical = 7.5.dp)
            .background(color = MaterialTheme.colorScheme.overlay75, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the button and the 16 dp gap.
        // Long text then wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.locked_content_title),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // Both string resources take subscriptionName as a format argument.
            // channelUsesDonations only decides which of the two wordings is used.
            Text(
                text = if (channelUsesDonations) {
                    stringResource(id = R.string.locked_content_description_donors, subscriptionName)
                } else {
                    stringResource(id = R.string.locked_content_description, subscriptionName)
                },
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.textQuarternary,
                )
            )
        }
        // Minimum sizes of 36 dp high and 96 dp wide keep the button from shrinking when the text
        // column needs more space.
        Button(
            onClick = onLearnMoreClick,
            modifier = Modifier
                .heightIn(min = 36.dp)
                .widthIn(min = 96.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            )
        ) {
            Text(text = "Learn more", style = MaterialTheme.typography.labelLarge)
        }
    }
}

@Preview
@Composable
private fun LockedContentStatePreview() {
    // The preview uses the no-op default callbacks and passes an empty previewUrl.
    LockedContentState(
        title = "Content title",
        subscriptionName = "Full subscriber",
        previewUrl = "",
        channelUsesDonations = false
    )
}
