/*
 * Replays a FrontrowContentHeader call with its stored modifier, size, data and default mask when
 * the runtime restarts that scope.
 */
package cc.frontrow.creator.ui_components.design_system.header

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart block that recomposes [FrontrowContentHeader] with the arguments it was first called with.
 */
internal class FrontrowContentHeaderFrontrowContentHeaderClosure2(
    private val modifier: Modifier?,
    private val size: FrontrowContentHeaderSize,
    private val data: ContentHeaderData,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The runtime's changedFlags is ignored; the stored changed with bit 0 set is passed
        // instead.
        FrontrowContentHeader(modifier, size, data, composer, updateChangedFlags(changed or 1), default)
    }
}
