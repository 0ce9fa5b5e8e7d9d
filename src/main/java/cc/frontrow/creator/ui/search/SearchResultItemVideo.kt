/*
 * Shows one video search result as a row, with a thumbnail on the left and the title and property
 * labels on the right, each taking half the row's width. Coil loads the thumbnail asynchronously
 * from the URL returned by ResizableImageUrlProvider.halfScreenWidth. A lock overlay covers it
 * when isContentLocked is true.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui.search.entities.SearchResult
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.DotSeparatedText
import cc.frontrow.creator.ui_components.composable.LockedContentIconOverlay
import cc.frontrow.creator.ui_components.theme.textTertiary
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

@Composable
fun SearchResultItemVideo(
    modifier: Modifier = Modifier,
    searchResultItem: SearchResult,
    onItemClicked: () -> Unit = {},
    isContentLocked: Boolean = false
) {
    // The caller's modifier gets the click handler, so a tap on the thumbnail or the text calls
    // onItemClicked. With the default empty lambda a tap does nothing.
    Row(
        modifier = modifier.clickable {
            onItemClicked()
        },
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xLarge),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the width left after spacing, and the 16:9 ratio derives the height:
        // with 320dp left, each side gets 160dp and the thumbnail is 90dp tall.
        Box(
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .weight(1f),
            contentAlignment = Alignment.BottomEnd
        ) {
            val context = LocalContext.current
            // Scale.FIT decodes the image to fit the box, then ContentScale.Crop fills the 16:9
            // area and cuts off the overflow before clipping to the small shape.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(ResizableImageUrlProvider.halfScreenWidth(searchResultItem.thumbnailUrl))
                    .crossfade(true)
                    .scale(Scale.FIT)
                    .build(),
                contentDescription = "search result image",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.small)
            )
            // Drawn after the image in the same Box, so the overlay sits on top of the thumbnail.
            if (isContentLocked) {
                LockedContentIconOverlay(
                    modifier = Modifier.fillMaxSize(),
                    iconModifier = Modifier.size(40.dp)
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Titles are capped at two lines with an ellipsis, which keeps the row height bounded.
            Text(
                text = searchResultItem.title,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // Only this spacer's height counts inside the Column, giving a fixed gap below the
            // title.
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.small))
            DotSeparatedText(
                modifier = Modifier.fillMaxWidth(),
                textItems = searchResultItem.properties,
                labelTextStyle = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.textTertiary
            )
        }
    }
}
