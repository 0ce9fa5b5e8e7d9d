/*
 * Composes the chat item preview under AppTheme inside a restart group. When the group ends, it
 * registers a new instance of itself that carries the updated flags, so the preview can be
 * recomposed on its own.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.AppTheme

/**
 * Composes the chat item preview inside the app theme and restarts itself on recomposition.
 */
internal class ChatItemComposableChatItemComposablePreviewClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed1: Int) {
        // Sets the lowest bit before updateChangedFlags. The result serves both as the skip test
        // and as the flags handed to the next restart scope.
        val updatedChanged = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1531523139)
        if (updatedChanged == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            AppTheme(ComposableSingletonsChatItemComposableKt.lambda1, restartComposer, 6)
        }
        // endRestartGroup may return null, and in that case no restart scope is registered.
        restartComposer.endRestartGroup()
            ?.updateScope(ChatItemComposableChatItemComposablePreviewClosure(updatedChanged))
    }
}
