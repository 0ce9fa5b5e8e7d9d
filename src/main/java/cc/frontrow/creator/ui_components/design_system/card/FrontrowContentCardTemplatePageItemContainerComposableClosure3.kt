/*
 * Calls PageItemContainerComposable again with the modifier, layout type, content and default it
 * captured, and ignores the flags it receives. Before the call, changed is ORed with 1 and passed
 * through w_2.a0.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class FrontrowContentCardTemplatePageItemContainerComposableClosure3(
    private val modifier: o_2,
    private val type: PageItemLayout,
    private val content: Function2<j_2, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        PageItemContainerComposable(modifier, type, content, composer, w_2.a0(changed or 1), default)
    }
}
