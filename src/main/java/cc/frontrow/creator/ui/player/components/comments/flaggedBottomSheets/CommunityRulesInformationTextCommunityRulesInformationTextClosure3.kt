/*
 * Holds the arguments of one a.a call so it can be run again later. Each invocation passes the
 * same modifier, text resource id, handler and default flags to a.a, and passes the saved change
 * bits, with the low bit set, through r_2.D0. The incoming flags are ignored.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.runtime.i_2
import androidx.compose.ui.n_2

import kotlin.jvm.internal.r_2

internal class CommunityRulesInformationTextCommunityRulesInformationTextClosure3(
    private val modifier: n_2,
    private val text: Int,
    private val onClickCommunityRules: (String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        a.a(
            modifier,
            text,
            onClickCommunityRules,
            composer,
            r_2.D0(changed or 1),
            defaultFlags,
        )
    }
}
