/*
 * Keeps the modifier, painter and tint of one FrontrowIcon call and runs FrontrowIcon with them
 * each time it is invoked.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FrontrowIconFrontrowIconClosure(
    private val modifier: Modifier,
    private val painter: IconPainter,
    private val tint: Long,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // The tint travels as a raw Long. The changed flags get their lowest bit set and are
        // updated, and the received int is ignored.
        FrontrowIcon(modifier, painter, tint, composer, updateChangedFlags(this.changed or 1), this.default)
    }
}
