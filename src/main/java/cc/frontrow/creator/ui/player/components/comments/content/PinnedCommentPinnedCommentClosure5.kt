/*
 * Repeats the a.c call with the exact arguments captured at construction, as a callback taking a
 * composer and a change mask. The stored mask, not the one passed in, decides the flags.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.ui.n_2
import kotlin.jvm.internal.r_2
import u6.i_2
import u6.j_2

/**
 * Stores changed and default and forwards them unchanged, except that changed gets its lowest bit
 * set.
 */
internal class PinnedCommentPinnedCommentClosure5(
    private val modifier: n_2,
    private val comment: v6.b_2,
    private val userName: String,
    private val settings: j_2,
    private val onCommentAction: (i_2) -> Unit,
    private val actions: List<cc.frontrow.creator.ui.player.components.comments.e_2>,
    private val onActionsClicked: () -> Unit,
    private val hasActions: Boolean,
    private val onTextExpanded: () -> Unit,
    private val textExpanded: Boolean,
    private val changed: Int,
    private val default: Int,
) : (androidx.compose.runtime.i_2, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // The this@ qualifier reads the stored changed rather than the parameter. Its lowest bit
        // is set before r_2.D0, so a stored 0x30 becomes 0x31 first.
        a.c(
            modifier,
            comment,
            userName,
            settings,
            onCommentAction,
            actions,
            onActionsClicked,
            hasActions,
            onTextExpanded,
            textExpanded,
            composer,
            r_2.D0(this@PinnedCommentPinnedCommentClosure5.changed or 1),
            default,
        )
    }
}
