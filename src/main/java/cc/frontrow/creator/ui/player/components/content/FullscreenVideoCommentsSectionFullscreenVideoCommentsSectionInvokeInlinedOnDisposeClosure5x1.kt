/*
 * Cleanup for a disposable effect: on dispose it hides the software keyboard when a keyboard
 * controller was supplied, then calls cancelEditComment on the comments controller in every case.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

import cc.frontrow.creator.ui.common.comments.CommentsController

class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionInvokeInlinedOnDisposeClosure5x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val controller: CommentsController,
) : DisposableEffectResult {
    override fun dispose() {
        keyboardController?.hide()
        controller.cancelEditComment()
    }
}
