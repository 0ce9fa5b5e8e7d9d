/*
 * Closure that calls CommunityRulesInformationText again with the captured modifier, Int text,
 * link callback and defaults. It ignores the Int it is invoked with, and changed is ORed with 1
 * before going through w_2.a0.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

internal class CommunityRulesInformationTextCommunityRulesInformationTextClosure3(
    private val modifier: o_2,
    private val text: Int,
    private val onClickCommunityRules: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        CommunityRulesInformationText(
            modifier = modifier,
            text = text,
            onClickCommunityRules = onClickCommunityRules,
            composer = mComposer,
            changed = w_2.a0(changed or 0b1),
            defaults = defaults,
        )
    }
}
