/*
 * Restart callback that draws Label again for the captured item and modifier. The arguments go in
 * the order flags, composer, modifier, item, with bit 0 of the captured flags set and the invoke
 * Int ignored.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BasePageContainerItemPreviewProviderLabelClosure(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$modifier`: Modifier,
    private val `$changed`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        Label(updateChangedFlags(`$changed`
			or 0x1), p0, `$modifier`, `$item`)
    }
}
