/*
 * Fills a lazy column with one reason row per report option and serves as the LazyListScope
 * content of the radio group.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import x5.ReportOption

internal class ReportBottomSheetContentReasonsRadioGroupClosure(
    private val options: List<ReportOption>,
    private val onReasonSelected: Function1<ReportOption, Unit>,
    private val selectedOption: ReportOption?
) : Function1<LazyListScope, Unit> {
    /**
     * No item key is passed, so rows are identified by position, and the content type is null for
     * every row. With three options, rows for indices 0, 1 and 2 are composed.
     */
    override fun invoke(lazyColumn: LazyListScope) =
        lazyColumn.items(options.size,
            null,
            ItemContentTypeLambda(NullItemKey, options),
            // Each row is wrapped as a restartable composable lambda, as the items DSL does.
            composableLambdaInstance(
                -632812321, true, ReasonItemContent(options, onReasonSelected, selectedOption)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
}
