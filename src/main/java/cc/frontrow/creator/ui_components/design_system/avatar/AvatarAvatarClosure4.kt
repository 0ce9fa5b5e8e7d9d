/*
 * Stores every argument of Avatar, including the click callback and both bit masks, so the avatar
 * can be recomposed later through the (Composer, Int) function shape.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts Avatar with the arguments it was first called with.
internal class AvatarAvatarClosure4(
    private val modifier: Modifier,
    private val size: AvatarSize,
    private val type: AvatarType,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // ORing 1 into the saved mask sets the bit Compose reads as a request to recompose instead
        // of skipping. The default mask, which marks omitted arguments, is passed on as saved.
        Avatar(modifier, size, type, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
