/*
 * Calls ContentDetailsScreen again with every argument captured at construction. This lets the
 * call be stored and repeated later with only a composer. The second Int parameter is ignored, and
 * the captured changed and defaultFlags are forwarded instead.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.BottomSheetDestination
import cc.frontrow.creator.ui_components.composable.content_details.common.SectionLayoutParams
import event.ContentDetailsEvent

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure17(
    private val modifier: o_2,
    private val params: SectionLayoutParams,
    private val viewModel: ContentDetailsViewModel,
    private val onNavToProduct: (ContentDetailsEvent) -> Unit,
    private val onNavToNewItem: (String, ContentType) -> Unit,
    private val onViewDownloads: () -> Unit,
    private val onBackClick: () -> Unit,
    private val isContentDetailsOnTop: Boolean,
    private val onShowBottomSheet: (BottomSheetDestination) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<j_2, Int, Unit> {
    /**
     * forceRecomposeFlag is unused; the call depends only on the captured fields.
     */
    override fun invoke(composer: j_2, forceRecomposeFlag: Int) {
        ContentDetailsScreen(
            modifier = modifier,
            params = params,
            viewModel = viewModel,
            onNavToProduct = onNavToProduct,
            onNavToNewItem = onNavToNewItem,
            onViewDownloads = onViewDownloads,
            onBackClick = onBackClick,
            isContentDetailsOnTop = isContentDetailsOnTop,
            onShowBottomSheet = onShowBottomSheet,
            composer = composer,
            changed = w_2.a0(changed or 1),
            default = defaultFlags,
        )
    }
}
