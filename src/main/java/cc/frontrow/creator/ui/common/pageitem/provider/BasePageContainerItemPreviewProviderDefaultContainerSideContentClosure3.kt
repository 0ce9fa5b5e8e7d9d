/*
 * Restart callback that runs DefaultContainerSideContent again with every argument it captured.
 * These are the item, the modifier, the title and details styles, the `$showLabel`,
 * `$appendStringType` and `$canShowMoreOptions` switches, the string-to-flow provider, the click
 * callback, the title line limit and the details minimum height. Two change-flag words and a
 * defaults word travel with these values.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.Flow

internal class BasePageContainerItemPreviewProviderDefaultContainerSideContentClosure3(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$modifier`: Modifier,
    private val `$appendStringType`: Boolean,
    private val `$titleStyle`: TextStyle,
    private val `$detailsTextStyle`: TextStyle,
    private val `$showLabel`: Boolean,
    private val `$solsaVexProvider`: (String) -> Flow<Int?>,
    private val `$canShowMoreOptions`: Boolean,
    private val `$onMoreOptionsClick`: () -> Unit,
    private val `$titleMaxLines`: Int,
    private val `$detailsMinHeight`: units.Height,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        // Only the first flags word gets its lowest bit set, for example 8 becomes 9. The second
        // word goes through updateChangedFlags without that change, `$default` is forwarded as
        // captured, and p1 is ignored.
        DefaultContainerSideContent(`$item`, `$modifier`,
	    `$appendStringType`, `$titleStyle`, `$detailsTextStyle`, `$showLabel`,
	    `$solsaVexProvider`, `$canShowMoreOptions`, `$onMoreOptionsClick`,
	    `$titleMaxLines`, `$detailsMinHeight`, p0, updateChangedFlags(`$changed`
			or 0x1),
	    updateChangedFlags(`$changed1`), `$default`)
    }
}
