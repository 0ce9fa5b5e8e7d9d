/*
 * Stores the BoxScope receiver, size and change mask so AvatarIcon can be rerun later in the same
 * box.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts AvatarIcon with the arguments it was first called with.
internal class AvatarAvatarIconClosure(
    private val boxScope: BoxScope,
    private val size: AvatarSize,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // AvatarIcon is an extension on BoxScope, so the saved receiver is needed to call it
        // again; setting the lowest mask bit requests a real recomposition.
        boxScope.AvatarIcon(size, composer, updateChangedFlags(changed or 1))
    }
}
