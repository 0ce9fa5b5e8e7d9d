/*
 * Recomposition callback that calls a.q again with the same link, onApplyLink and
 * onDismissRequest. It passes changed with its lowest bit set, through r_2.D0, and leaves default
 * unchanged. The composer comes from the caller, and the incoming Int is ignored.
 */
package cc.frontrow.creator.ui.player.components.comments

import kotlin.jvm.internal.r_2

internal class LinkEditorComposableLinkEditorComposableClosure4(
    private val link: x5.d_2,
    private val onApplyLink: (x5.d_2) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (androidx.compose.runtime.i_2, Int) -> Unit {
    override fun invoke(p0: androidx.compose.runtime.i_2, p1: Int) {
        a.q(
            link,
            onApplyLink,
            onDismissRequest,
            p0,
            r_2.D0(changed or 1),
            default,
        )
    }
}
