/*
 * Function object that replays Label with its captured text, ignoring the int given to invoke and
 * setting bit 0 of the stored changed before w_2.a0.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputLabelClosure(internal val text: String, internal val changed: Int) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        Label(text, composer, w_2.a0(this.changed or 1))
    }
}
