/*
 * A function object that calls UserWithSubscriptionInformationBottomSheet again with its stored
 * modifier, sheet state, onDismiss callback, author and defaultBits. It hands on the composer it
 * receives, and changed is passed through w_2.a0 with bit 0 set. The flags argument is not used.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.material3.f2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui.player.entities.CommentAuthor

internal class UserWithSubscriptionInformationBottomSheetUserWithSubscriptionInformationBottomSheetClosure3(
    private val modifier: o_2,
    private val state: f2_2,
    private val onDismiss: () -> Unit,
    private val userInformation: CommentAuthor,
    private val changed: Int,
    private val defaultBits: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, flags: Int) {
        CommentComponentsKt.UserWithSubscriptionInformationBottomSheet(
            modifier,
            state,
            onDismiss,
            userInformation,
            composer,
            w_2.a0(changed or 1),
            defaultBits
        )
    }
}
