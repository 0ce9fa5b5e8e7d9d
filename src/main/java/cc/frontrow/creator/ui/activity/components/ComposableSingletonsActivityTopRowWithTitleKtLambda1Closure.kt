/*
 * Shows a sample ActivityTopRowWithTitle with the home title, the edit-profile button title and
 * the gear icon. It passes null for both callbacks and false for the action-enabled argument,
 * unless the change flags and D() lead to a0().
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import slots.ComposableSlot

// Sample top row with default callbacks.
internal object ComposableSingletonsActivityTopRowWithTitleKtLambda1Closure : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if (!((changed and 11) == 2 && (composer as p_2).D())) {
            val slot: ComposableSlot = q_2.a
            // Passing null for both callbacks leaves their handling entirely to
            // ActivityTopRowWithTitle and its default mask of 48.
            ActivityTopRowWithTitle(ComposableExtensions.baseModifier(l_2.a), R.string.home, R.string.profile_header_button_edit_profile_title, R.drawable.gear_icon, null, null, false, composer, 1572864, 48)
        } else {
            val composerImpl = composer as p_2
            composerImpl.a0()
        }
    }
}
