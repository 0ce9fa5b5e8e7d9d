/*
 * Fixed content lambda that draws the community rules text. It uses the comment_flagged_text_info
 * string, a modifier built by L from k_2.c, and null for the click handler.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.ui.k_2

internal object ComposableSingletonsCommunityRulesInformationTextKtLambda1Closure : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        // Skipping needs both conditions: the flags masked with 0xb must equal 2, and D() must be
        // true.
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as o
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        a.a(
            cc.frontrow.creator.ui_components.composable.a.L(k_2.c),
            net.comeandsee.thechosen.R.string.comment_flagged_text_info,
            null,
            composer,
            0,
            4,
        )
    }
}
