/*
 * Mute click handler that runs onMutedClicked first and then inverts the shared isMuted state, so
 * the callback still sees the old value.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.runtime.MutableState

internal class PlayerControlsBottomPlayerControlsBottomClosure5x2x1(
    private val onMutedClicked: () -> Unit,
    private val isMuted: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        onMutedClicked()
        isMuted.value = !isMuted.value
    }
}
