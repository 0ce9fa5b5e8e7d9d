/*
 * Each call builds a new Compose mutable state that starts as false, so callers never share the
 * flag.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CommentItemComposableCommentContentShouldShowReactionBottomSheetClosure2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
