/*
 * Adds one clickable row per report reason to a LazyListScope, each showing a selection background
 * and the reason's title. A click only reports the reason through onReasonSelected. Which row
 * looks selected comes from selectedOption alone, so the caller must rebuild this content with a
 * new selectedOption for the highlight to move.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import cc.frontrow.creator.components.composable.selectableBackground
import app.comments.ReportReason
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography

@Suppress("LambdaLastParam")
class ReasonsLazyListContent(
    private val items: List<ReportReason>,
    private val onReasonSelected: (ReportReason) -> Unit,
    private val selectedOption: ReportReason?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given to items, so rows are identified by position. Because clip comes before
        // clickable, the press feedback stays inside the item shape. Because padding comes after
        // clickable, the padded area is part of the click target.
        lazyListScope.items(items) { currentReason ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(LocalShapes.current.item)
                        .clickable { onReasonSelected(currentReason) }
                        .padding(
                            horizontal = LocalSpacing.current.level8,
                            vertical = LocalSpacing.current.level7,
                        ),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.level8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equality with selectedOption picks the highlighted row, and a null
                // selectedOption leaves every row unselected.
                selectableBackground(selected = selectedOption == currentReason)
                Text(
                    currentReason.title,
                    color = LocalColors.current.content.primary,
                    style = LocalTypography.current.description.caption1,
                )
            }
        }
    }
}
