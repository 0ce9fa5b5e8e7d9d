/*
 * Builds the single-item preview card in a column layout: a full-width, rounded, inset card whose
 * thumbnail fills its container, above a dark neutral side panel. The panel shows a type label, a
 * one-line title, an optional one-line description and the item's default details, with an
 * optional overflow-menu icon on the right. The class overrides hooks of
 * BaseContainerItemPreviewProvider, and the top-level Label adds an uppercase tag only for
 * livestream items.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemLayout
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.textQuarternary
import cc.frontrow.creator.ui_components.theme.textSecondary
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.flow.Flow

/**
 * solsaVexProvider is not kept as a property here; it goes to the base class, and SideContent
 * reads it from there. hasMoreOptions alone decides whether the menu icon is drawn.
 */
class SingletonContainerItemPreviewProvider(
    solsaVexProvider: (livestreamId: String) -> Flow<Int>,
    private val hasMoreOptions: Boolean,
    private val onMoreOptionsClick: (PageItemContent) -> Unit,
) : BaseContainerItemPreviewProvider(solsaVexProvider) {

    override val layout = PageItemLayout.COLUMN

    @Composable
    override fun thumbnailContainerModifier() = Modifier.fillMaxSize()

    /**
     * Padding is applied before clip, so the rounded corners belong to the inset card rather than
     * to the screen edges.
     */
    @Composable
    override fun rootContainerModifier(modifier: Modifier) = modifier
        .fillMaxWidth()
        .padding(horizontal = MaterialTheme.spacing.xLarge)
        .clip(RoundedCornerShape(size = MaterialTheme.sizing.medium))

    /**
     * Background comes before the vertical padding, so the padded strip above and below the
     * content is also filled with neutral550.
     */
    @Composable
    override fun sideContainerModifier(item: PageItemContent) = Modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.neutral550)
        .padding(vertical = MaterialTheme.spacing.xLarge)

    @Composable
    override fun SideContent(item: PageItemContent) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the width left after the icon, so a long title
            // is ellipsized instead of pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.xLarge)
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 6.dp bottom gap lives on the label's own modifier, so it disappears whenever
                // Label draws nothing.
                Label(
                    content = item,
                    modifier = Modifier.padding(bottom = 6.dp),
                )
                // A null title renders as empty text; the spacer below it is still added.
                Text(
                    text = item.title ?: "",
                    color = MaterialTheme.colorScheme.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The description and its trailing spacer are emitted together, so a missing
                // description leaves no extra gap before the details.
                item.typeAwareDescription()?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.textQuarternary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                }
                // Details are filled using the livestream-id flow provider passed in through the
                // constructor.
                item.DefaultDetailsContent(solsaVexProvider)
            }
            if (hasMoreOptions) {
                // The icon is clipped to a circle before clickable, so the touch ripple is round.
                // The padding sits inside the clickable area, which enlarges the touch target.
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = "more menu",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { onMoreOptionsClick(item) }
                        .padding(MaterialTheme.sizing.medium),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
    }
}

/**
 * Only Livestream content matches the when; any other item type emits nothing and takes up no
 * space.
 */
@Composable
internal fun Label(content: PageItemContent, modifier: Modifier) {
    when (content) {
        is Livestream -> {
            Text(
                text = stringResource(R.string.livestream).uppercase(),
                modifier = modifier,
                style = MaterialTheme.typography.labelSmall.copy(
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.W600,
                    letterSpacing = 1.2.sp,
                ),
            )
        }
    }
}
