/*
 * Draws a duration string, such as "3:56", as a small label on a rounded, partly see-through
 * neutral chip. The preview adds outer padding around it.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textSecondary

@Composable
fun PageItemVideoDurationComposable(
    modifier: Modifier = Modifier,
    duration: String,
) {
    // Clip comes before background so that the fill takes the 2dp corners. Padding comes after
    // background so that the 5dp by 3dp inset sits inside the fill. The caller's modifier is
    // applied outermost.
    Text(
        text = duration,
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(MaterialTheme.colorScheme.neutral550.copy(0.75f))
            .padding(horizontal = 5.dp, vertical = 3.dp),
        color = MaterialTheme.colorScheme.textSecondary,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Preview
@Composable
private fun PageItemVideoDurationPreviewComposable() {
    PageItemVideoDurationComposable(
        modifier = Modifier.padding(MaterialTheme.spacing.xLarge),
        duration = "3:56",
    )
}
