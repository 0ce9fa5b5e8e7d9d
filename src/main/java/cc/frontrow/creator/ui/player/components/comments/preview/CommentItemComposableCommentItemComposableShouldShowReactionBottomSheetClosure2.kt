/*
 * Each call creates a new holder through w_2.R, starting at false and with U_2.e as the second
 * argument; no instance is reused between calls.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.U_2
import androidx.compose.runtime.w_2

internal object CommentItemComposableCommentItemComposableShouldShowReactionBottomSheetClosure2 : () -> c0_2<Boolean> {
    override fun invoke(): c0_2<Boolean> {
        return w_2.R(false, U_2.e)
    }
}
