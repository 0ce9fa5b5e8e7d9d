/*
 * Forwards bottom sheet state changes to target. On state 5, variant 0 cancels a
 * ChangePlanViewModel, 1 calls access100 on an ActivityToggleOptionL, and any other variant
 * invokes N on an h_2.
 */
package bottomsheet

import android.view.View
import com.holix.android.bottomsheetdialog.compose.h_2

class SheetStateListener(val target: Any, val variant: Int) : SheetCallback() {
    private fun onSheetShown(view: View) {}
    private fun onSheetHidden(view: View) {}

    override fun onSlide(view: View) {}

    override fun onStateChanged(view: View, newState: Int) {
        // target must have the type its variant expects, or the cast throws ClassCastException.
        when (variant) {
            0 -> if (newState == 5) (target as ChangePlanViewModel).cancel()
            1 -> if (newState == 5) ActivityToggleOptionL.access100(target as ActivityToggleOptionL)
            else -> if (newState == 5) (target as h_2).N.invoke()
        }
    }
}
