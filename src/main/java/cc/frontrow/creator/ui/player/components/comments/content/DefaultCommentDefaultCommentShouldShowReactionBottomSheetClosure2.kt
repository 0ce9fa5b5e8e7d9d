/*
 * Creates the visibility state for the reaction sheet. Each call returns a new MutableState that
 * starts at false, so the sheet starts hidden.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultCommentDefaultCommentShouldShowReactionBottomSheetClosure2 : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
