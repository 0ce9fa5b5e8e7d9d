/*
 * Holds the arguments of one LockedOverlayCircleBox call so that Compose can run that call again
 * on recomposition. Each run passes the stored modifier, size, type and default flags along with
 * the composer it is given.
 */
package cc.frontrow.creator.ui_components.design_system.locked_overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class LockedOverlayCircleBoxLockedOverlayCircleBoxClosure(
    private val modifier: Modifier,
    private val size: BottomSheetOption,
    private val type: ContentLockType,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The stored changed flags get their lowest bit set before
        // updateChangedFlags adjusts them.
        LockedOverlayCircleBox(
            modifier = this.modifier,
            size = this.size,
            type = this.type,
            composer = p1,
            changed = updateChangedFlags(this.changed or 1),
            defaultFlags = this.defaultFlags
        )
    }
}
