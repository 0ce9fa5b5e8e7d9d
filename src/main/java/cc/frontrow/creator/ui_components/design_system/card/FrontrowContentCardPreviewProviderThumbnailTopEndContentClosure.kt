/*
 * Closure that calls renderer.ThumbnailTopEndContent again with its captured modifier and item.
 * The incoming changedFlags are ignored in favor of w_2.a0(changed or 1), so changed 0 becomes 1.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FrontrowContentCardPreviewProviderThumbnailTopEndContentClosure(
    internal val renderer: ContentCardRenderer<Any?>,
    internal val modifier: Modifier,
    internal val item: Any?,
    internal val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderer.ThumbnailTopEndContent(modifier, item, composer, w_2.a0(changed or 1))
    }
}
