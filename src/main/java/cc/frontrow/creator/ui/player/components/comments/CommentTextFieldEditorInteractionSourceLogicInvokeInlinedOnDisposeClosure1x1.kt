/*
 * Removes a window-focus listener from the stored view's tree observer when a Compose disposable
 * effect ends.
 */
package cc.frontrow.creator.ui.player.components.comments

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class CommentTextFieldEditorInteractionSourceLogicInvokeInlinedOnDisposeClosure1x1(
    private val localView: View,
    private val showSoftKeyboardWhenFocused: (Boolean) -> Unit
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        localView
            .viewTreeObserver
            .removeOnWindowFocusChangeListener(ViewTreeObserver.OnWindowFocusChangeListener(showSoftKeyboardWhenFocused))
    }
}
