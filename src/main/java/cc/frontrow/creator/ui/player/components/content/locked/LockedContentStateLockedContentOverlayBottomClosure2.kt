/*
 * Holds the arguments of one LockedContentOverlayBottom call so the Compose runtime can repeat
 * that exact call later through this Function2 of composer and int.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs LockedContentOverlayBottom when its restart scope is invalidated.
internal class LockedContentStateLockedContentOverlayBottomClosure2(
    private val modifier: Modifier,
    private val title: String?,
    private val subtitle: String?,
    private val isDelayed: Boolean,
    private val buttonLayout: @Composable (() -> Unit)?,
    private val changed: Int,
    private val defaultsChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Ignores i; sets the low bit of the saved changed mask (0x4 becomes 0x5) before
        // updateChangedFlags, and passes defaultsChanged as captured.
        LockedContentOverlayBottom(
            modifier,
            title,
            subtitle,
            isDelayed,
            buttonLayout,
            composer,
            updateChangedFlags(changed or 1),
            defaultsChanged
        )
    }
}
