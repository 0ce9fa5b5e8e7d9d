/*
 * Stores the BoxScope receiver, size, image URL and change mask so AvatarImage can be rerun later
 * inside the same box.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts AvatarImage with the arguments it was first called with.
internal class AvatarAvatarImageClosure(
    private val boxScope: BoxScope,
    private val size: AvatarSize,
    private val imageUrl: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The saved receiver is required because AvatarImage is a BoxScope extension; the lowest
        // mask bit is set so the rerun recomposes rather than skips.
        boxScope.AvatarImage(size, imageUrl, composer, updateChangedFlags(changed or 1))
    }
}
