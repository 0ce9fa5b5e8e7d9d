/*
 * Turns the paged ActivityListItem stream into LazyColumn rows, choosing how to draw each item by
 * its kind, and passes the tapped ActivityContentItem back out so the caller decides what a tap
 * does; the empty-state text is a separate piece the caller shows instead of the list.
 */
package cc.frontrow.creator.ui.activity.components.list

import activityitems.ActivityContentItem
import activityitems.ActivityDividerItem
import activityitems.ActivityHeaderItem
import activityitems.ActivityListItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage
import java.util.Locale

/**
 * The paged activity rows: activities, section headers and the divider that ends the list.
 */
@Composable
fun ActivityList(
    modifier: Modifier = Modifier,
    activityList: LazyPagingItems<ActivityListItem>,
    onItemClicked: (ActivityContentItem) -> Unit = {},
) {
    LazyColumn(modifier = modifier.testTag("activity_list")) {
        // Keys must be unique across the whole list, since LazyColumn rejects a repeated key:
        // content and header ids share one key space, and the divider's fixed key allows only one
        // divider. Placeholders get Paging's own key, and content types let rows be reused only
        // among items of the same kind.
        items(
            count = activityList.itemCount,
            key = activityList.itemKey { item ->
                when (item) {
                    is ActivityContentItem -> item.id
                    is ActivityHeaderItem -> item.id
                    is ActivityDividerItem -> "end_of_list"
                }
            },
            contentType = activityList.itemContentType { item ->
                when (item) {
                    is ActivityContentItem -> "contentType"
                    is ActivityHeaderItem -> "header"
                    is ActivityDividerItem -> "divider"
                }
            },
        ) { index ->
            when (val item = activityList[index]) {
                is ActivityContentItem -> ActivityItemComposable(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    onItemClicked = { onItemClicked(item) },
                )
                is ActivityHeaderItem -> Text(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium),
                    text = item.title.uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.neutral350,
                )
                is ActivityDividerItem -> ActivityDivider(Modifier.fillMaxWidth(), item.label)
                // Reading activityList[index] also tells Paging which item is on screen, which is
                // what pulls in further pages; a null placeholder draws nothing. Headers are
                // uppercased with Locale.ROOT, so the device language does not change the casing.
                null -> Unit
            }
        }
    }
}

/**
 * One activity: who triggered it, its title and message, its age and the content's thumbnail. An
 * unread activity has its title in bold.
 */
@Composable
fun ActivityItemComposable(
    modifier: Modifier = Modifier,
    item: ActivityContentItem,
    onItemClicked: () -> Unit = {},
) {
    // clickable comes before padding, so the padding is inside the tap target and the whole row
    // responds.
    Row(
        modifier = modifier
            .clickable(onClick = onItemClicked)
            .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium)
            .testTag("activity_item_${item.id}"),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar falls back to the first of the item's images when avatarUrl is null; the URL
        // is asked for at 40.dp, the size drawn, and Crop fills the circle.
        AsyncImage(
            modifier = Modifier.size(40.dp).clip(CircleShape),
            model = ResizableImageUrlProvider.bestFit(item.avatarUrl ?: item.images.firstOrNull(), 40.dp),
            contentDescription = "Avatar",
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column the width left after the avatar and the optional
        // thumbnail.
        Column(modifier = Modifier.weight(1f)) {
            // At most two lines, cut with an ellipsis, like the message below.
            Text(
                text = item.title,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty message adds no Text, so no blank line appears between the title and the
            // meta line.
            if (item.message.isNotEmpty()) {
                Text(
                    text = item.message,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Empty parts are dropped before joining: subtitle "Video" and timeSince "2h" give
            // "Video · 2h", while an empty subtitle leaves "2h" with no separator.
            Text(
                text = listOf(item.subtitle, item.timeSince).filter { it.isNotEmpty() }.joinToString(" · "),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.neutral350,
            )
        }
        // The thumbnail is drawn only for a non-empty URL, at 64 by 36 dp, a 16:9 box, with the
        // URL asked for at the 64.dp width.
        if (item.thumbnailImage.isNotEmpty()) {
            AsyncImage(
                modifier = Modifier.size(width = 64.dp, height = 36.dp).clip(RoundedCornerShape(4.dp)),
                model = ResizableImageUrlProvider.bestFit(item.thumbnailImage, 64.dp),
                contentDescription = "Thumbnail",
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** A line with [label] in its middle, closing the list. */
@Composable
fun ActivityDivider(modifier: Modifier = Modifier, label: String) {
    // Large padding on all sides sets the divider apart from the last row.
    Row(
        modifier = modifier.padding(MaterialTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both lines take weight(1f), so they split the width left by the label equally and the
        // label sits centred.
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.neutral350)
        Text(text = label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.neutral350)
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.neutral350)
    }
}

/** Shown when the selected tab holds no activity. */
@Composable
fun ActivityEmptyState(modifier: Modifier = Modifier) {
    // Fills the pager page and centres the message both ways.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // TextAlign.Center keeps wrapped lines centred too, not just the block.
        Text(
            text = stringResource(R.string.activity_empty_state),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}
