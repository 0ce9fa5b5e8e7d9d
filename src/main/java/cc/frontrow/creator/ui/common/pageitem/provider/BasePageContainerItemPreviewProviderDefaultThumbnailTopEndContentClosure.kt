/*
 * Restart callback that draws DefaultThumbnailTopEndContent again for the captured item and
 * modifier. The captured flags are ORed with 1 before updateChangedFlags, `$default` is forwarded
 * as is, and p1 is dropped.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BasePageContainerItemPreviewProviderDefaultThumbnailTopEndContentClosure(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$modifier`: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        DefaultThumbnailTopEndContent(`$item`, `$modifier`, p0,
	    updateChangedFlags(`$changed`
			or 0x1),
	    `$default`)
    }
}
