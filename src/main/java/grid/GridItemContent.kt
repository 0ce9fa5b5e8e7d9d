/*
 * Grid item body that draws one DefaultDivider, used as PagingGridContent's trailing item.
 */
package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import cc.frontrow.creator.components.composable.DefaultDivider

internal val GridItemContent: @Composable LazyGridItemScope.() -> Unit = {
    DefaultDivider()
}
