/*
 * Restart callback that draws the provider's SideContent again for one captured item. It reuses
 * the captured change flags with the lowest bit set, and it ignores the Int passed to it.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class BaseFrontrowContentCardPreviewProviderSideContentClosure2(
    private val it: BaseFrontrowContentCardPreviewProvider,
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$changed`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        it.SideContent(`$item`, p0, updateChangedFlags(`$changed`
			or 0x1))
    }
}
