package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

/**
 * Preview provider for items inside a group container, with fixed width and thumbnail height
 * supplied by the caller instead of fractions of the parent.
 */
internal class GroupContainerItemPreviewProvider(
    solsaVexProvider: (uuid: String) -> Flow<Int>,
    private val rootContainerWidth: Dp,
    private val thumbnailContainerHeight: Dp,
    private val hasMoreOptions: Boolean,
    private val onMoreOptionsClick: (PageItemContent) -> Unit
) : BaseContainerItemPreviewProvider(solsaVexProvider) {
    override val layout: PageItemLayout = PageItemLayout.COLUMN

    @Composable
    override fun rootContainerModifier(modifier: Modifier): Modifier =
        modifier
            .padding(MaterialTheme.spacing.medium, 0.dp)
            .width(rootContainerWidth)
            .clip(MaterialTheme.shapes.small)

    @Composable
    override fun thumbnailContainerModifier(): Modifier =
        Modifier
            .fillMaxWidth()
            .height(thumbnailContainerHeight)
            .clip(MaterialTheme.shapes.small)

    @Composable
    override fun sideContainerModifier(item: PageItemContent): Modifier =
        Modifier
            .padding(
                top = MaterialTheme.spacing.xLarge,
                bottom = MaterialTheme.spacing.medium
            )
            .wrapContentHeight()

    @Composable
    override fun SideContent(item: PageItemContent) =
        GroupContainerSideContent(item, false, solsaVexProvider, hasMoreOptions) { onMoreOptionsClick(item) }
}
