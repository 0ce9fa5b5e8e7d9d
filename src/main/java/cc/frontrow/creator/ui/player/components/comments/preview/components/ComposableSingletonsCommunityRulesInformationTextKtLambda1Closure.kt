/*
 * Draws CommunityRulesInformationText with a modifier from modifierOrDefault and a fixed integer
 * argument, unless the changed flags and composerImpl.D() let it call a0() and return early.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.composable.ComposableExtensions

// Renders the community rules information text unless the composer can skip this group
internal object ComposableSingletonsCommunityRulesInformationTextKtLambda1Closure : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so changed = 6 gives 2 and the early-return
        // check runs, while changed = 3 gives 3 and the text is drawn.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
        CommentComposablesKt.CommunityRulesInformationText(
            ComposableExtensions.modifierOrDefault(l_2.a),
            2131951827,
            null,
            composer,
            0,
            4
        )
    }
}
