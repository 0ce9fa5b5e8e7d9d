/*
 * Renders each SnackbarData with DefaultSnackbar, and skips that call when Compose reports nothing
 * changed.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

internal object ComposableSingletonsDefaultSnackbarHostKtLambda1Closure :
    Function3<SnackbarData, Composer, Int, Unit> {
    override operator fun invoke(data: SnackbarData, `$composer`: Composer, `$changed`: Int) {
        var dirty: Int = `$changed`
        if ((`$changed` and 14) == 0) {
            // When the bits in 14 hold no state for data, the composer is asked: 4 marks data as
            // changed, 2 as unchanged.
            dirty = dirty or (if (`$composer`.changed(data)) 4 else 2)
        }
        // Shifting dirty left by 3 and masking with 112 moves data's flags into the second
        // argument's slot, so 4 becomes 32.
        if (dirty and 91 != 18 ||
            !`$composer`.skipping
        ) {
            // Modifier is left to its default; the snackbar data is passed on
            DefaultSnackbar(
                null,
                data,
                `$composer`,
                dirty shl 3 and 112,
                1
            )
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
