/*
 * A composable section body that obtains the details view model for one content item through Koin
 * and renders ContentDetails with it. The item's id, type and image URL and the saved-state handle
 * go in as Koin parameters. Every navigation callback and the on-top flag are forwarded unchanged.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.BottomSheetDestination
import cc.frontrow.creator.ui_components.composable.content_details.common.SectionLayoutParams
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import product.ContentDetailsEvent

internal class ContentDetailsScreenContentDetailsScreenClosure6(
    private val onNavToProduct: (ContentDetailsEvent) -> Unit,
    private val onPageItemClick: (String, ContentType) -> Unit,
    private val onViewDownloads: () -> Unit,
    private val onBackClick: () -> Unit,
    private val isContentDetailsOnTop: Boolean,
    private val onShowBottomSheet: (BottomSheetDestination) -> Unit,
    private val item: ContentItem,
    private val savedStateHandle: SavedStateHandle,
) : @Composable v_2.(SectionLayoutParams) -> Unit {
    @Composable
    override fun invoke(rootContainerScope: v_2, params: SectionLayoutParams) {
        // koinViewModel resolves the view model against the current ViewModelStoreOwner, so
        // recompositions get the stored instance instead of building a new one each time.
        val contentDetailsViewModel = koinViewModel<AbstractDetailsViewModel>(
            parameters = {
                parametersOf(
                    item.contentId,
                    item.contentType,
                    item.imageUrl
                ).apply { add(savedStateHandle) }
            }
        )
        // params carries the section layout supplied by whoever invokes this lambda.
        ContentDetails(
            params = params,
            contentDetailsViewModel = contentDetailsViewModel,
            onNavToProduct = onNavToProduct,
            onPageItemClick = onPageItemClick,
            onViewDownloads = onViewDownloads,
            onBackClick = onBackClick,
            isContentDetailsOnTop = isContentDetailsOnTop,
            onShowBottomSheet = onShowBottomSheet
        )
    }
}
