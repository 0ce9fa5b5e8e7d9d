/*
 * Lays out a list of composable slots in a wrapping row and puts a dot between neighbours. The
 * text helper turns strings into single-line, ellipsized labels and sends them through the same
 * layout, using one colour for both text and dots.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.ui_components.theme.textQuarternary

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DotSeparatedComposables(
    modifier: Modifier = Modifier,
    contentList: List<@Composable () -> Unit>,
    color: Color = MaterialTheme.colorScheme.textQuarternary
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Only items after the first get a dot before them, so n items show n−1 dots: three items
        // render item, dot, item, dot, item. An empty list renders an empty row.
        contentList.forEachIndexed { i, item ->
            if (i > 0) {
                // Each dot is its own FlowRow child, so on wrapping it can end one line or start
                // the next. Centering keeps it level with taller items on its line.
                DotSeparator(Modifier.align(Alignment.CenterVertically), color = color)
            }
            item.invoke()
        }
    }
}

@Composable
fun DotSeparatedText(
    modifier: Modifier = Modifier,
    textItems: List<String>,
    labelTextStyle: TextStyle,
    color: Color = MaterialTheme.colorScheme.textQuarternary
) {
    DotSeparatedComposables(
        modifier = modifier,
        contentList = textItems.filter { it.isNotEmpty() }.map {
            { Text(it, color = color, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = labelTextStyle) }
        },
        color = color
    )
}
