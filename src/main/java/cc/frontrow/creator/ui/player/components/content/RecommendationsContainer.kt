/*
 * Shows recommended videos on the player screen, driven by a screen state. While loading it shows
 * a centered spinner. On success it passes the list to RecommendationsContent. On error or any
 * other state it draws nothing. RecommendationsContent emits a heading followed by one clickable
 * row per recommendation, and each row reports the item's player id and type to the caller's
 * callback.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui.utils.toTimeString
import cc.frontrow.creator.ui_components.composable.DotSeparatedText
import cc.frontrow.creator.ui_components.composable.VideoImageWithLockedStateAndTime
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun RecommendationsContainer(
    modifier: Modifier = Modifier,
    recommendedVideos: ScreenState<List<PlayerScreenContent.Recommendation>>,
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
) {
    // Only the Success branch receives the caller's modifier, so the spinner ignores it. The else
    // branch draws nothing for any state not matched above.
    when (recommendedVideos) {
        is ScreenState.Error -> {
            // nothing to do here
        }
        ScreenState.IsLoading -> {
            LoadingRecommendations()
        }
        is ScreenState.Success -> {
            RecommendationsContent(
                modifier = modifier,
                recommendations = recommendedVideos.value,
                onItemClicked = onRecommendedVideoClicked
            )
        }

        else -> {}
    }
}

@Composable
private fun LoadingRecommendations() {
    // The full-width row with centered arrangement puts the spinner in the middle of the available
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun RecommendationsContent(
    modifier: Modifier = Modifier,
    recommendations: List<PlayerScreenContent.Recommendation>,
    onItemClicked: (id: String, type: PageItemType) -> Unit = { _, _ -> },
) {


    // An empty list returns before anything is emitted, so no heading or spacers appear without
    // items below them.
    if (recommendations.isEmpty()) return

    // The spacers and heading are emitted straight into the caller's layout with no wrapper, so
    // they stack vertically only if the parent arranges children that way.
    Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.video_content_watch_next_title),
        color = MaterialTheme.colorScheme.neutral50,
        style = MaterialTheme.typography.bodyLarge,
    )

    Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

    // With maxItemsInEachRow set to 1, each recommendation takes its own line, so this behaves as
    // a vertical list with medium gaps. It is not lazy, so every item is composed at once.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        maxItemsInEachRow = 1,
    ) {
        recommendations.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClicked(it.playerId, it.playerType) },
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xLarge),
                verticalAlignment = Alignment.Top,
            ) {
                // Both the image and the text column use weight(1f), so they split the width left
                // after the xLarge gap equally. The 16:9 ratio then sets the image height; for
                // example, 160dp wide gives 90dp tall. A null duration passes null for the time.
                VideoImageWithLockedStateAndTime(
                    modifier = Modifier
                        .aspectRatio(16 / 9f)
                        .weight(1f),
                    data = ResizableImageUrlProvider.screenWidth(it.thumbnailUrl),
                    isLocked = it.isContentLocked,
                    time = it.duration?.toTimeString()
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at two lines and ends with an ellipsis when longer,
                    // which keeps row heights bounded.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = it.title,
                        color = MaterialTheme.colorScheme.neutral50,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelMedium
                    )
                    DotSeparatedText(
                        modifier = Modifier.fillMaxWidth(),
                        textItems = it.properties,
                        labelTextStyle = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
