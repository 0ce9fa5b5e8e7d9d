/*
 * Function object that re-runs BottomText with the modifier, error flag, text and click callback
 * captured when it was built.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.f_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputBottomTextClosure5(
    internal val modifier: o_2,
    internal val isError: Boolean,
    internal val text: f_2,
    internal val onClick: () -> Unit,
    internal val changed: Int,
    internal val defaultBits: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The invoke argument changed is ignored; the stored changed gets bit 0 set before w_2.a0,
        // while defaultBits passes through unchanged.
        BottomText(modifier, isError, text, onClick, composer, w_2.a0(this.changed or 1), defaultBits)
    }
}
