/*
 * Stores the BoxScope receiver, size, user name and change mask so AvatarInitial can be rerun
 * later within the same box.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts AvatarInitial with the arguments it was first called with.
internal class AvatarAvatarInitialClosure(
    private val boxScope: BoxScope,
    private val size: AvatarSize,
    private val userName: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The receiver must be kept because AvatarInitial extends BoxScope; ORing 1 into the mask
        // asks Compose to recompose rather than skip.
        boxScope.AvatarInitial(size, userName, composer, updateChangedFlags(changed or 1))
    }
}
