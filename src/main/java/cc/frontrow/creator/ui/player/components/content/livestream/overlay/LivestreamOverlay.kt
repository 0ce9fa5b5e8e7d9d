/*
 * Shows a livestream's placeholder screen: a dimmed backdrop, the stream thumbnail filling the
 * whole area, and a column of top controls, a center section and a bottom section on top of it.
 * The top bar and the bottom section get gradients built from the same overlay90 color, one from
 * each gradient helper. The navigate-up and calendar callbacks pass straight through to the child
 * composables.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.ui.player.components.controls.PlayerControlsTop
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.theme.overlay60
import cc.frontrow.creator.ui_components.theme.overlay90
import cc.frontrow.creator.ui_components.theme.verticalGradientBottom
import cc.frontrow.creator.ui_components.theme.verticalGradientTop
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

@Composable
fun LivestreamStateOverlay(
    modifier: Modifier = Modifier,
    playerContent: PlayerScreenContent.Livestream,
    onNavUp: () -> Unit = {},
    isLandscape: Boolean,
    onCalendarClick: () -> Unit = {},
) {
    // The overlay60 background is drawn behind the image, so it shows wherever the image draws
    // nothing, such as before it loads.
    Box(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.overlay60),
    ) {
        // Read once so both gradients use the same color.
        val themeOverlayBrush = MaterialTheme.colorScheme.overlay90

        // The request decodes the image to fit the bounds, and ContentScale.Crop then fills the
        // box, trimming edges when the aspect ratios differ.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize(),
            model = ImageRequest.Builder(LocalContext.current)
                .data(playerContent.thumbnailUrl)
                .crossfade(true)
                .scale(Scale.FIT)
                .build(),
            contentDescription = "thumbnail image of livestream player",
            contentScale = ContentScale.Crop,
        )

        // Because the center child has weight(1f), the column takes the Box's available height and
        // not just its content height.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Casting is fixed off here, so the top controls never show a cast state on this
            // overlay.
            PlayerControlsTop(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush = verticalGradientTop(themeOverlayBrush)),
                onNavUp = onNavUp,
                isCasting = false,
                castingState = CastingState.Unknown,
                title = playerContent.title,
            )
            // Takes the height left after the top and bottom sections, which pushes the bottom
            // section to the lower edge.
            LivestreamOverlayCenter(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                isLandscape = isLandscape,
            )
            LivestreamOverlayBottom(
                modifier = Modifier
                    .background(verticalGradientBottom(themeOverlayBrush))
                    .fillMaxWidth(),
                playerContent = playerContent,
                onCalendarClick = onCalendarClick,
            )
        }
    }
}
