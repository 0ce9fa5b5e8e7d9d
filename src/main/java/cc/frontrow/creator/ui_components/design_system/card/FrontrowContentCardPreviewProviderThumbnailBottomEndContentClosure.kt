/*
 * Closure holding a renderer, modifier, item and flags, which calls
 * renderer.ThumbnailBottomEndContent with them when invoked. The changedFlags argument is not
 * used; the captured changed is ORed with 1 and passed through w_2.a0.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FrontrowContentCardPreviewProviderThumbnailBottomEndContentClosure(
    internal val renderer: ContentCardRenderer<Any?>,
    internal val modifier: Modifier,
    internal val item: Any?,
    internal val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderer.ThumbnailBottomEndContent(modifier, item, composer, w_2.a0(changed or 1))
    }
}
