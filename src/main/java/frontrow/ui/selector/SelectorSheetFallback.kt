/*
 * Composable slot body that calls DialogContent.FloatToComposeSize with the composer unless its
 * flag test allows the call to be skipped.
 */
package frontrow.ui.selector

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import dialog.DialogContent

object SelectorSheetFallback : Function3<x_2, Composer?, Int, Unit> {
    override fun invoke(
        p1: x_2,
        p2: Composer?,
        p3: Int
    ) {
        // Skips only when p3 has bit 0 clear and bit 4 set and C() returns true.
        if ((p3 and 0x11) != 0x10 || !(p2 as n_2).C()) {
            DialogContent.FloatToComposeSize(p2, 0)
        } else {
            (p2 as n_2).S()
        }
    }
}
