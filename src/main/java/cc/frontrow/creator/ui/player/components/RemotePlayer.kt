/*
 * Fills the player area with a black, tappable box holding the item's image at half opacity and a
 * centred cast-connected icon. The tap is forwarded to onPlayerInteracted, which does nothing by
 * default.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import coil.compose.AsyncImage

/**
 * Shown in place of the video while it plays on a cast device: the item's image, dimmed, with the
 * cast icon over it. A tap is handled like a tap on the local player.
 */
@Composable
fun RemotePlayer(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    onPlayerInteracted: () -> Unit = {},
) {
    // The remembered interaction source and indication = null make the whole box clickable without
    // a ripple or press highlight.
    Box(
        modifier = modifier
            .background(Color.Black)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = onPlayerInteracted
            ),
        contentAlignment = Alignment.Center
    ) {
        // At 0.5 alpha the black background shows through, so the image appears dimmed. Crop fills
        // the box without letterboxing.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alpha = 0.5f,
            modifier = Modifier.fillMaxSize()
        )
        // The 48dp white icon is centred by the box's contentAlignment and draws over the image
        // because it comes later.
        Icon(
            painter = painterResource(id = R.drawable.ic_cast_connected),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(48.dp)
        )
    }
}
