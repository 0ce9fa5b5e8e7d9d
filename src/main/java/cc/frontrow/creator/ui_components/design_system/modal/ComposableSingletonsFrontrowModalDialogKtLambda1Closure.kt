/*
 * Supplies a ColumnScope slot body that emits nothing, so it gives a dialog an empty content area.
 */
package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Empty slot content.
internal object ComposableSingletonsFrontrowModalDialogKtLambda1Closure : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Both the skip path and the normal path leave the composition untouched.
        if ((p3 and 0x51) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
    }
}
