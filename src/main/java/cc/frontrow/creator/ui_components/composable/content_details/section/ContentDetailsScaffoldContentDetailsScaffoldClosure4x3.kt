/*
 * Adapts the expandable section slot to a composable that takes one parameter. Given the layout
 * params, it calls the content with the captured BoxScope as receiver. It also passes a modifier
 * chain that routes nested scrolling to the given connection, and a callback through which the
 * content reports its LazyListState into a shared MutableState.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

import cc.frontrow.creator.ui_components.composable.content_details.common.SectionLayoutParams

internal class ContentDetailsScaffoldContentDetailsScaffoldClosure4x3(
    private val expandableSectionContent: @Composable BoxScope.(
        SectionLayoutParams,
        Modifier,
        (LazyListState) -> Unit
    ) -> Unit,
    private val thisBox: BoxScope,
    private val expandableSectionNestedScrollConnection: NestedScrollConnection,
    private val expandableSectionListState: MutableState<LazyListState?>
) : @Composable (SectionLayoutParams) -> Unit {
    @Composable
    override fun invoke(params: SectionLayoutParams) {
        // The caller's params.modifier is appended last with then, after the nested scroll
        // handler. The callback is remembered with the state holder as its key, so the content
        // receives the same lambda instance across recompositions until the holder changes.
        expandableSectionContent(
            thisBox,
            params,
            Modifier
                .e(1.0f)
                .nestedScroll(expandableSectionNestedScrollConnection, null)
                .then(params.modifier),
            remember(expandableSectionListState) {
                { currentListState: LazyListState ->
                    expandableSectionListState.value = currentListState
                }
            }
        )
    }
}
