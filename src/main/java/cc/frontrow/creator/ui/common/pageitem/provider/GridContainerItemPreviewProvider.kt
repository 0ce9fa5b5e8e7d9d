/*
 * Supplies the size, padding and clipping modifiers for a page item shown as a column-style
 * preview tile, and routes its side area to the shared GroupContainerSideContent without an
 * overflow menu. The base provider receives the solsaVexProvider and the overrides below fill in
 * its layout hooks.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemLayout
import cc.frontrow.creator.ui_components.theme.spacing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Preview provider for items laid out in a grid; the default solsaVexProvider emits nothing,
 * so no viewer count is ever produced unless one is passed in.
 */
internal class GridContainerItemPreviewProvider(
    solsaVexProvider: (String) -> Flow<Int> = { emptyFlow() }
) : BaseContainerItemPreviewProvider(solsaVexProvider) {
    // Thumbnail and side content are stacked vertically even though items sit in a grid.
    override val layout: PageItemLayout = PageItemLayout.COLUMN

    // Horizontal padding is applied first, so fillMaxSize(0.5f) takes half of the space left after
    // padding, and the clip then rounds that reduced area.
    @Composable
    override fun rootContainerModifier(modifier: Modifier): Modifier =
        modifier
            .padding(MaterialTheme.spacing.medium, 0.dp)
            .fillMaxSize(0.5f)
            .clip(MaterialTheme.shapes.small)

    // A fixed 8dp rather than a theme spacing value, so it does not follow the spacing scale.
    @Composable
    override fun thumbnailContentDefaultPadding(): Dp = 8.dp

    @Composable
    override fun lockedContentIconModifier(): Modifier =
        Modifier.size(36.dp)

    // Width follows the root container, and the height comes from the thumbnail content because no
    // height is set here.
    @Composable
    override fun thumbnailContainerModifier(): Modifier =
        Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)

    // The item argument is ignored, so every item gets the same padding here.
    @Composable
    override fun sideContainerModifier(item: PageItemContent): Modifier =
        Modifier
            .padding(
                top = MaterialTheme.spacing.large,
                bottom = MaterialTheme.spacing.medium
            )
            .wrapContentHeight()

    // Passing false disables the appended string type, and the defaults hide the overflow icon and
    // make its click a no-op.
    @Composable
    override fun SideContent(item: PageItemContent) =
        item.GroupContainerSideContent(false, solsaVexProvider)
}
