/*
 * Renders one lazy-list item for the captured Language by calling SelectedLanguageComposable, or
 * skips the item when Compose permits. The LazyItemScope argument is unused, and optional trace
 * events bracket the render.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cc.frontrow.creator.data.model.localization.Language

internal class LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableClosure3x1x1(
    private val language: Language,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((p3 and 81) == 16 && p2.skipping) {
            // Reuses this item's previously composed output instead of calling
            // SelectedLanguageComposable again.
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Emits a start event only while tracing is active, labelled with this item's
                // source location.
                traceEventStart(
                    -591640513,
                    p3,
                    -1,
                    "cc.frontrow.creator.ui.settings.language.LanguageSelectionScreenContentComposable.<anonymous>.<anonymous>.<anonymous> (LanguageSelectionBottomSheet.kt:199)",
                )
            }
            // Draws the captured language into this item through the same Composer.
            SelectedLanguageComposable(
                language,
                p2,
                8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
