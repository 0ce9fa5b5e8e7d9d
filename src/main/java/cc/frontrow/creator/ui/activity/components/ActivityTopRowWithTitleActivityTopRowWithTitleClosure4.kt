/*
 * Calls ActivityTopRowWithTitle again with every argument captured from an earlier call. The
 * modifier, resources, callbacks and enabled state stay the same. Only the change flags differ:
 * their lowest bit is set, and the flags argument of invoke is ignored.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

// Restarts ActivityTopRowWithTitle with updated change flags.
internal class ActivityTopRowWithTitleActivityTopRowWithTitleClosure4(
    private val modifier: o_2,
    private val title: Int,
    private val actionButtonTitle: Int,
    private val settingsIcon: Int,
    private val onSettingsPressed: () -> Unit,
    private val onActionButtonPressed: () -> Unit,
    private val isActionEnabled: Boolean,
    private val changed: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, flags: Int) {
        ActivityTopRowWithTitle(modifier, title, actionButtonTitle, settingsIcon, onSettingsPressed, onActionButtonPressed, isActionEnabled, composer, w_2.a0(changed or 1), default)
    }
}
