/*
 * Holds the arguments of one UpsellPromptBottomSheet call so that Compose can invoke this object
 * to rerun that call when its restart scope is invalidated.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs UpsellPromptBottomSheet when its restart scope is recomposed
internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure5(
    private val modifier: Modifier,
    private val upsellId: String,
    private val bottomSheetState: f2_2,
    private val dismiss: () -> Unit,
    private val changed:Int,
    private val defaultFlags:Int
): Function2<Composer, Int, Unit>{

    override fun invoke(p1: Composer, p2: Int) {
        // The Int passed in is unused; the saved changed flags get their lowest bit set, so the
        // rerun is forced.
        UpsellPromptBottomSheet(
            modifier,
            upsellId,
            bottomSheetState,
            dismiss,
            p1,
            updateChangedFlags(changed or 1),
            defaultFlags )
    }
}
