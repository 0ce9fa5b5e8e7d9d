/*
 * Restart callback that draws DefaultThumbnailBottomEndContent again for the captured item,
 * modifier and DurationStyle. It ORs 1 into the captured flags, forwards `$default` unchanged and
 * ignores the Int given to invoke.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.design_system.card.components.DurationStyle

internal class BasePageContainerItemPreviewProviderDefaultThumbnailBottomEndContentClosure2(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$modifier`: Modifier,
    private val `$durationStyle`: DurationStyle,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        DefaultThumbnailBottomEndContent(`$item`, `$modifier`,
	    `$durationStyle`, p0, updateChangedFlags(`$changed`
			or 0x1),
	    `$default`)
    }
}
