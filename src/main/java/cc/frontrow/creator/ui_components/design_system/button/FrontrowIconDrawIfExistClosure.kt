/*
 * Calls drawIfExist again on the captured IconPainter with the captured content slot, using a
 * fresh composer on each call.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal class FrontrowIconDrawIfExistClosure(
    private val thisDrawIfExist: IconPainter,
    private val content: ComposableSlot,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // The stored changed flags get their lowest bit set and are updated. Default passes
        // through unchanged, and the received int is unused.
        thisDrawIfExist.drawIfExist(content, composer, updateChangedFlags(this.changed or 1), this.default)
    }
}
