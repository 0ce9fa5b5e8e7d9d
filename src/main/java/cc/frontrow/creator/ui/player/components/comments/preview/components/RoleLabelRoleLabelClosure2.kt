/*
 * Keeps the modifier, UserRole and flags of one RoleLabel call and makes that call again whenever
 * it is invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.data.model.user.UserRole

// Re-invokes RoleLabel with the captured arguments on recomposition
internal class RoleLabelRoleLabelClosure2(
    private val modifier: o_2?,
    private val userRole: UserRole,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The flags are handled as in the other replay closures: the captured changed or 1 goes
        // through w_2.a0, so 0 becomes 1, and the incoming changed is unused.
        CommentComposablesKt.RoleLabel(
            modifier,
            userRole,
            composer,
            w_2.a0(this.changed or 1),
            defaultFlags
        )
    }
}
