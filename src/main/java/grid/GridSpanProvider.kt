package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span provider that gives a grid item a fixed line span.
 *
 * @param span An int to set the span for each grid cell
 */
class GridSpanProvider(private val span: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Checked on every invocation rather than at construction, so a span of 0 or less fails only
     * when the grid lays out the item.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        if (span > 0) {
            GridItemSpan(span)
        } else {
            throw IllegalArgumentException("The span value should be higher than 0")
        }
}
