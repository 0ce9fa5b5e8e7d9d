/*
 * Lays out a fixed-width column preview tile whose width, thumbnail height and overflow menu come
 * from the constructor, and defines the side-content composable shared with other providers. The
 * composable shows a one-line title, a spacer and the detail content, with a more-options icon at
 * the end of the row only when requested. Clicks on that icon are routed back to the owning
 * provider, which adds the clicked item.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.ui_components.theme.textSecondary

/**
 * Unlike the grid provider, callers must supply every argument, including the solsaVexProvider,
 * because none of the parameters has a default.
 */
internal class GroupContainerItemPreviewProvider(
    solsaVexProvider: (uuid: String) -> Flow<Int>,
    private val rootContainerWidth: Dp,
    private val thumbnailContainerHeight: Dp,
    private val hasMoreOptions: Boolean,
    private val onMoreOptionsClick: (PageItemContent) -> Unit
) : BaseContainerItemPreviewProvider(solsaVexProvider) {
    override val layout: PageItemLayout = PageItemLayout.COLUMN

    /**
     * The explicit width replaces the half-size fill used by the grid tile. The padding sits
     * outside that width, so the tile takes rootContainerWidth plus two medium spacings.
     */
    @Composable
    override fun rootContainerModifier(modifier: Modifier): Modifier =
        modifier
            .padding(MaterialTheme.spacing.medium, 0.dp)
            .width(rootContainerWidth)
            .clip(MaterialTheme.shapes.small)

    /**
     * A fixed height keeps thumbnails the same size across items no matter what content they hold.
     */
    @Composable
    override fun thumbnailContainerModifier(): Modifier =
        Modifier
            .fillMaxWidth()
            .height(thumbnailContainerHeight)
            .clip(MaterialTheme.shapes.small)

    /**
     * Uses xLarge top spacing, whereas the grid tile uses large.
     */
    @Composable
    override fun sideContainerModifier(item: PageItemContent): Modifier =
        Modifier
            .padding(
                top = MaterialTheme.spacing.xLarge,
                bottom = MaterialTheme.spacing.medium
            )
            .wrapContentHeight()

    /**
     * The lambda captures item, so onMoreOptionsClick receives the tile's own content even though
     * the icon's callback takes no arguments.
     */
    @Composable
    override fun SideContent(item: PageItemContent) =
        item.GroupContainerSideContent(false, solsaVexProvider, hasMoreOptions) { onMoreOptionsClick(item) }
}

/**
 * The receiver supplies the title and the details content, and the solsaVexProvider is forwarded
 * unchanged to DefaultDetailsContent.
 */
@Composable
fun PageItemContent.GroupContainerSideContent(
    appendStringType: Boolean = false,
    solsaVexProvider: (String) -> Flow<Int>,
    hasMoreOptions: Boolean = false,
    onMoreOptionsClick: () -> Unit = {},
) {
    Row(verticalAlignment = Alignment.Top) {
        // weight(1f) gives the text column all width not taken by the icon, so the icon stays at
        // the row's end and long titles shrink instead of pushing it out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title renders as an empty line, so the row height stays the same. Long titles
            // are cut to one ellipsized line.
            Text(
                text = title ?: "",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.SemiBold,
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            DefaultDetailsContent(
                solsaVexProvider = solsaVexProvider,
                appendStringType = appendStringType,
            )
        }
        if (hasMoreOptions) {
            // The clip comes before clickable, so the press indication is drawn inside a circle.
            Icon(
                modifier = Modifier
                    .align(Alignment.Top)
                    .clip(CircleShape)
                    .clickable { onMoreOptionsClick() },
                imageVector = Icons.Default.MoreVert,
                contentDescription = "more menu",
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
