/*
 * Renders one up-next recommendation as a horizontal row: a thumbnail showing its locked state,
 * with a duration label when the item is a video, next to its title. Everything it shows is read
 * from the single PlayerScreenContent passed in.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui.utils.toTimeString
import cc.frontrow.creator.ui_components.composable.VideoImageWithLockedStateAndTime
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun UpNextItem(modifier: Modifier = Modifier, recommendation: PlayerScreenContent) {
    // A plain local rather than remembered state: it starts as null on every composition and is
    // set inside the Row before the image reads it, so non-video content passes a null time.
    var duration: String? = null
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val lockedState = recommendation.isContentLocked
        if (recommendation is PlayerScreenContent.Video) {
            // Only videos show a duration label
            duration = recommendation.totalDuration.toTimeString()
        }
        VideoImageWithLockedStateAndTime(
            modifier = Modifier.weight(weight = 1f),
            data = ResizableImageUrlProvider.screenWidth(recommendation.thumbnailUrl),
            isLocked = lockedState,
            time = duration,
        )

        // Both the thumbnail and this column take weight 1f, so after the large spacing between
        // them each gets half of the remaining row width.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = recommendation.title,
                color = MaterialTheme.colorScheme.neutral50,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
