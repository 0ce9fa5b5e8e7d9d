/*
 * Renders a media page item as a thumbnail next to or above a side column, depending on the chosen
 * layout. The public template wraps both parts in one clickable container. Inside the thumbnail
 * box it layers the image, a lock overlay and an optional playback progress bar. Callers fill
 * three corner slots of the thumbnail and the side column through lambdas. Each thumbnail slot
 * receives a modifier already aligned to its corner, which it must apply to be placed there. A
 * sample call at the end shows a locked item at a quarter of its progress.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import cc.frontrow.creator.ui_components.composable.ContentLockType
import cc.frontrow.creator.ui_components.composable.LockedContentIconOverlay
import cc.frontrow.creator.ui_components.theme.frontrowBlue
import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage

@Composable
fun PageContainerItemTemplateComposable(
    modifier: Modifier = Modifier,
    layout: PageItemLayout = PageItemLayout.COLUMN,
    thumbnailContainerModifier: Modifier = Modifier,
    thumbnailUrl: String? = null,
    playbackProgress: Float? = null,
    lockedContentIconModifier: Modifier = Modifier,
    contentLockType: ContentLockType = ContentLockType.UNLOCKED,
    thumbnailTopStartContent: @Composable (Modifier) -> Unit = {},
    thumbnailTopEndContent: @Composable (Modifier) -> Unit = {},
    thumbnailBottomEndContent: @Composable (Modifier) -> Unit = {},
    sideContainerModifier: Modifier = Modifier,
    sideContent: @Composable ColumnScope.() -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The click handler sits on the outer container, so a tap anywhere on the thumbnail or the
    // side column triggers it.
    PageItemContainerComposable(
        modifier = modifier
            .clickable(onClick = onClick),
        layout = layout,
    ) {
        // Box stacks its children in call order, so the lock overlay draws over the image and the
        // progress bar draws over both.
        Box(
            modifier = thumbnailContainerModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Thumbnail(
                modifier = Modifier
                    .fillMaxWidth(),
                thumbnailUrl = thumbnailUrl,
                topStartContent = thumbnailTopStartContent,
                topEndContent = thumbnailTopEndContent,
                bottomEndContent = thumbnailBottomEndContent,
            )
            // matchParentSize makes the overlay cover the thumbnail exactly without changing the
            // box's own size. The caller's icon modifier is centered in the box before it is
            // passed along with the lock state.
            LockedContentIconOverlay(
                Modifier.matchParentSize(),
                lockedContentIconModifier
                    .align(alignment = Alignment.Center),
                state = contentLockType,
            )
            // Progress bar along the bottom edge of the thumbnail
            playbackProgress?.let {
                // A null progress draws no bar. Otherwise the value is a fraction of the box
                // width, so 0.25f gives a bar a quarter as wide as the thumbnail, anchored at the
                // bottom left.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(playbackProgress)
                        .height(MaterialTheme.sizing.small)
                        .background(color = MaterialTheme.colorScheme.frontrowBlue)
                        .align(alignment = Alignment.BottomStart),
                )
            }
        }
        // The side column comes after the thumbnail, so it lands to its right in ROW layout or
        // below it in COLUMN layout.
        Column(
            modifier = sideContainerModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            sideContent()
        }
    }
}

@Composable
private fun PageItemContainerComposable(
    modifier: Modifier,
    layout: PageItemLayout,
    content: @Composable () -> Unit = {},
) {
    // Picks the container from the layout value. Both branches align content to the top start, so
    // only the main axis differs.
    when (layout) {
        PageItemLayout.ROW ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                content()
            }

        PageItemLayout.COLUMN ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
    }
}

@Composable
private fun Thumbnail(
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    topStartContent: (@Composable (Modifier) -> Unit)? = null,
    topEndContent: (@Composable (Modifier) -> Unit)? = null,
    bottomEndContent: (@Composable (Modifier) -> Unit)? = null,
) {
    // The 16:9 ratio derives the height from the width, so a 320 wide thumbnail becomes 180 tall,
    // and the box has a size before the image arrives.
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scaling fills the whole box and trims whatever part of the image does not fit the
        // 16:9 frame.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = "Thumbnail",
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Each slot runs only when it is non-null. A slot that ignores the modifier it receives
        // falls back to the top start, the box's default alignment.
        topStartContent?.invoke(Modifier.align(alignment = Alignment.TopStart))
        topEndContent?.invoke(Modifier.align(alignment = Alignment.TopEnd))
        bottomEndContent?.invoke(Modifier.align(alignment = Alignment.BottomEnd))
    }
}

/**
 * Sample item that fills the width, is locked and shows 25 percent progress, with empty slots and
 * a side column given a background color and extra-large padding.
 */
@Composable
fun PageItemComposablePreview() {
    PageContainerItemTemplateComposable(
        modifier = Modifier.fillMaxWidth(),
        playbackProgress = 0.25f,
        contentLockType = ContentLockType.LOCKED,
        thumbnailTopStartContent = { },
        thumbnailTopEndContent = {},
        thumbnailBottomEndContent = {},
        sideContainerModifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.neutral550)
            .padding(MaterialTheme.spacing.xLarge),
        sideContent = {},
    )
}
