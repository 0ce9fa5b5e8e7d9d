/*
 * Sets up the preview of a container page item in a row: a full-width root of fixed height, a
 * clipped thumbnail of fixed size, and side content built from the item. Each member overrides
 * BaseContainerItemPreviewProvider, which receives solsaVexProvider and decides when these hooks
 * run.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemLayout
import cc.frontrow.creator.ui_components.theme.spacing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Thumbnail width in dp; with CONTAINER_HEIGHT it makes the thumbnail 102 by 58 dp.
 */
private const val CONTAINER_WIDTH = 102

/**
 * The root and the thumbnail both use this, so the row is exactly as tall as its thumbnail.
 */
private const val CONTAINER_HEIGHT = 58

/**
 * With the default solsaVexProvider, every item id maps to a flow that emits no values.
 */
internal class ColumnContainerItemPreviewProvider(
    solsaVexProvider: (itemId: String) -> Flow<Int> = { emptyFlow() }
) : BaseContainerItemPreviewProvider(solsaVexProvider) {
    // Reports ROW whatever the item holds.
    override val layout: PageItemLayout
        get() = PageItemLayout.ROW

    @Composable
    override fun rootContainerModifier(modifier: Modifier): Modifier {
        // fillMaxWidth comes before padding, so the horizontal spacing is taken out of the full
        // width rather than added to it.
        return modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.xLarge)
            .height(CONTAINER_HEIGHT.dp)
    }

    @Composable
    override fun thumbnailContentDefaultPadding() = 6.dp

    @Composable
    override fun thumbnailContainerModifier(): Modifier {
        return Modifier
            .size(width = CONTAINER_WIDTH.dp, height = CONTAINER_HEIGHT.dp)
            .clip(MaterialTheme.shapes.small)
    }

    @Composable
    override fun lockedContentIconModifier() = Modifier.size(20.dp)

    // The item is ignored, and the start padding matches the root's horizontal xLarge spacing.
    @Composable
    override fun sideContainerModifier(item: PageItemContent): Modifier =
        Modifier.padding(start = MaterialTheme.spacing.xLarge)

    // Passes false along with the same solsaVexProvider that was given to the base class.
    @Composable
    override fun SideContent(item: PageItemContent) =
        item.GroupContainerSideContent(false, solsaVexProvider)

    // not show in column layout
    @Composable
    override fun ThumbnailTopStartContent(
        modifier: Modifier,
        item: PageItemContent
    ) = Unit

    // not show in column layout
    @Composable
    override fun ThumbnailTopEndContent(
        modifier: Modifier,
        item: PageItemContent
    ) = Unit

    // not show in column layout
    @Composable
    override fun ThumbnailBottomEndContent(
        modifier: Modifier,
        item: PageItemContent
    ) = Unit
}
