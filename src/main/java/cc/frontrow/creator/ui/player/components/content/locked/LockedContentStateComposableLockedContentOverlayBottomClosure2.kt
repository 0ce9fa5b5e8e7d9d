/*
 * Captures one LockedContentOverlayBottom call's arguments, its change mask and its default flags,
 * so the Compose runtime can replay that exact call later through the Function2 interface it
 * implements.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LockedContentOverlayBottom with the captured arguments on recomposition.
internal class LockedContentStateComposableLockedContentOverlayBottomClosure2(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val isDelayed: Boolean,
    private val buttonLayout: @Composable () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The force value from the runtime is ignored. The captured mask gets its lowest bit set
        // before updateChangedFlags normalizes it, and defaultFlags goes through untouched.
        LockedContentOverlayBottom(
            modifier,
            title,
            subtitle,
            isDelayed,
            buttonLayout,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
