/*
 * Restart callback that runs DefaultDetailsContent again for the captured item, with its
 * string-to-flow provider, the `$appendStringType` switch, the minimum height and the text style.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.Flow

internal class BasePageContainerItemPreviewProviderDefaultDetailsContentClosure2(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$solsaVexProvider`: (String) -> Flow<Int?>,
    private val `$appendStringType`: Boolean,
    private val `$minHeight`: units.Height,
    private val `$textStyle`: TextStyle,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, so 4 becomes 5.
        // `$default` passes through as captured, and p1 is ignored.
        DefaultDetailsContent(`$item`, `$solsaVexProvider`,
	    `$appendStringType`, `$minHeight`, `$textStyle`, p0, updateChangedFlags(`$changed`
			or 0x1),
	    `$default`)
    }
}
