/*
 * Stores a modifier, currentTime and totalDuration, and draws PlayerCurrentTimeDurationComponent
 * again with them whenever it is invoked with a Composer.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlayerCurrentTimeDurationComponentPlayerCurrentTimeDurationComponentClosure(
    private val modifier: Modifier,
    private val currentTime: Long,
    private val totalDuration: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Ignores the passed changed value and forwards the captured changedFlags with bit 0 set to
     * force the call, along with defaultFlags as stored.
     */
    override fun invoke(pc: Composer, changed: Int) {
        PlayerCurrentTimeDurationComponent(
            modifier = modifier,
            currentTime = currentTime,
            totalDuration = totalDuration,
            pc = pc,
            changed = updateChangedFlags(changedFlags or 0x1),
            defaultFlags = defaultFlags,
        )
    }

}
