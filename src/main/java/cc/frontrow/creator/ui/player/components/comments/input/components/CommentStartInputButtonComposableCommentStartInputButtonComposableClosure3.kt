/*
 * Stores every argument of one CommentStartInputButton call so the same call can run again with a
 * new j_2. invoke ignores its Int argument and forwards the stored values.
 */
package cc.frontrow.creator.ui.player.components.comments.input.components

import mentions.CommentMention
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import users.UserProfile

internal class CommentStartInputButtonComposableCommentStartInputButtonComposableClosure3(
    val modifier: o_2?,
    val text: String,
    val hint: Int,
    val user: UserProfile,
    val onClick: Function0<Unit>?,
    val mentions: List<CommentMention>?,
    val changed: Int,
    val default: Int
) : Function2<j_2?, Int, Unit> {
    override fun invoke(p1: j_2?, p2: Int) {
        // Only changed is altered: its lowest bit is set before it reaches w_2.a0. For example, 6
        // becomes 7 and 7 stays 7.
        CommentStartInputButton(modifier, text, hint, user, onClick, mentions, p1, w_2.a0(changed or 1), default)
    }
}
