/*
 * A callback taking a Composer and an int that calls ContentDetailsScreen again with the modifier,
 * item, handle, callbacks and flags it captured. This lets the screen be drawn again with the same
 * inputs. changed and default are bit masks from the first call, and default is passed through
 * unchanged.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.BottomSheetDestination
import product.ContentDetailsEvent

internal class ContentDetailsScreenContentDetailsScreenClosure7(
    private val modifier: Modifier,
    private val item: ContentItem,
    private val savedStateHandle: SavedStateHandle,
    private val onPageItemClick: (String, ContentType) -> Unit,
    private val onDismiss: () -> Unit,
    private val isContentDetailsOnTop: Boolean,
    private val onShowBottomSheet: (BottomSheetDestination) -> Unit,
    private val onViewDownloads: () -> Unit,
    private val onNavToProduct: (ContentDetailsEvent) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of changed is set before updateChangedFlags adjusts the mask. The composer handed
        // to this callback is used in place of the first call's.
        ContentDetailsScreen(
            modifier,
            item,
            savedStateHandle,
            onPageItemClick,
            onDismiss,
            isContentDetailsOnTop,
            onShowBottomSheet,
            onViewDownloads,
            onNavToProduct,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
