package cc.frontrow.creator.ui.settings.profile.components

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet, then calls onDismiss once hiding has completed. */
internal class PhotoPickerBottomSheetPhotoPickerBottomSheetClosure2x3(
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val onDismiss: () -> Unit
) : () -> Unit by {
    /**
     * invokeOnCompletion runs onDismiss after hide finishes, whether it ended normally or was
     * cancelled, so the sheet is gone first.
     */
    scope.launch { state.hide() }.invokeOnCompletion { onDismiss() }
}
