/*
 * A function object that calls UserInformationBottomSheetContent again with its stored modifier,
 * author and defaultBits. It forwards the composer it receives, along with changed after bit 0 is
 * set and the value is passed through w_2.a0. The flags argument is ignored.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui.player.entities.CommentAuthor

internal class UserWithSubscriptionInformationBottomSheetUserInformationBottomSheetContentClosure2(
    private val modifier: o_2,
    private val userInformation: CommentAuthor,
    private val changed: Int,
    private val defaultBits: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, flags: Int) {
        CommentComponentsKt.UserInformationBottomSheetContent(
            modifier,
            userInformation,
            composer,
            w_2.a0(changed or 1),
            defaultBits
        )
    }
}
