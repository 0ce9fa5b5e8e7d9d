/*
 * Each call returns a new, separate Compose mutable state that starts as false.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CommentItemComposableCommentContentBottomSheetExpandedClosure2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
