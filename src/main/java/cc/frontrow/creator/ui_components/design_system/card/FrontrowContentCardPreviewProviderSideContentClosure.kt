/*
 * Closure that replays renderer.SideContent for the captured item. It ignores the flags it is
 * invoked with and passes w_2.a0 of the captured changed ORed with 1; for example, changed 4
 * becomes 5.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import kotlin.jvm.internal.Lambda

internal class FrontrowContentCardPreviewProviderSideContentClosure(
    internal val renderer: ContentCardRenderer<Any?>,
    internal val item: Any?,
    internal val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderer.SideContent(item, composer, w_2.a0(changed or 1))
    }
}
