/*
 * Re-runs ReelCardComposablePreview with a given composer and keeps only the changed mask, since
 * the preview takes no other arguments.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block that re-runs [ReelCardComposablePreview] on recomposition.
 */
internal class VerticalVideoCardComposableReelCardComposablePreviewClosure(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Sets the mask's lowest bit and normalizes it with updateChangedFlags before the call.
        return ReelCardComposablePreview(
            composer,
            updateChangedFlags(changed or 0b00000001),
        )
    }
}
