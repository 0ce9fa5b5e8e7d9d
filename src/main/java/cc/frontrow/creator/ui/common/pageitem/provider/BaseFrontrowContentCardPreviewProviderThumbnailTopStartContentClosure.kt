/*
 * Restart callback that draws the provider's ThumbnailTopStartContent again with the captured
 * modifier and item. The arguments go in the order flags, composer, modifier, item. The captured
 * flags are ORed with 1 before updateChangedFlags, and the Int given to invoke is discarded.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BaseFrontrowContentCardPreviewProviderThumbnailTopStartContentClosure(
    private val it: BaseFrontrowContentCardPreviewProvider,
    private val `$modifier`: Modifier,
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$changed`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        it.ThumbnailTopStartContent(updateChangedFlags(`$changed`
			or 0x1), p0, `$modifier`, `$item`)
    }
}
