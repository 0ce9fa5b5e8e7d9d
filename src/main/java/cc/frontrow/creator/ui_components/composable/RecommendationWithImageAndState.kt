/*
 * Draws a 16:9 thumbnail from whatever image source Coil accepts, with an optional text label in
 * the bottom-end corner and a lock overlay on top when the content is locked. Box children draw in
 * declaration order, so the image sits at the bottom, then the label, then the overlay.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textSecondary
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

@Composable
fun VideoImageWithLockedStateAndTime(
    modifier: Modifier = Modifier,
    data: Any?,
    isLocked: Boolean,
    time: String? = null
) {
    // aspectRatio is chained after the caller's modifier, so height follows from the width the
    // caller allows: a width of 320dp gives a height of 180dp.
    Box(modifier = modifier.aspectRatio(16f / 9f)) {
        // The request's Scale.FIT sizes the decoded image to fit the target. ContentScale.Crop
        // then fills the 16:9 area and trims the overflow, and the clip rounds the corners with
        // the theme's small shape.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data)
                .crossfade(true)
                .scale(Scale.FIT)
                .build(),
            contentDescription = "recommendation image",
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.small),
            contentScale = ContentScale.Crop,
        )

        // The label appears only when time is non-null. An empty string still draws a small padded
        // chip.
        time?.let {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(MaterialTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clip comes before background so the fill is rounded. Padding comes after
                // background so the coloured chip includes the padding around the text.
                Text(
                    text = time,
                    modifier = Modifier
                        .clip(RoundedCornerShape(2.dp))
                        .background(MaterialTheme.colorScheme.neutral550)
                        .padding(horizontal = 5.dp, vertical = 3.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    style = TextStyle(
                        fontSize = 8.sp,
                        fontWeight = FontWeight.W400
                    )
                )
            }
        }

        // The overlay is declared last so it covers both image and label. Its fillMaxWidth plus
        // 16:9 ratio matches the box's own shape.
        if (isLocked) {
            LockedContentIconOverlay(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                iconModifier = Modifier
                    .size(40.dp)
            )
        }
    }
}
