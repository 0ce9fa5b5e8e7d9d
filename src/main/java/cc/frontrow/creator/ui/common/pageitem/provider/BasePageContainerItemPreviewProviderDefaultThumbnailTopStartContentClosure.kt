/*
 * Restart callback that draws DefaultThumbnailTopStartContent again for the captured item and
 * modifier, using the captured FrontrowContentHeaderSize, UserRole and Visibility.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.tools.Visibility
import cc.frontrow.creator.ui_components.design_system.header.FrontrowContentHeaderSize

internal class BasePageContainerItemPreviewProviderDefaultThumbnailTopStartContentClosure(
    private val `$item`: pagecontainer.PageContainerItem,
    private val `$modifier`: Modifier,
    private val `$size`: FrontrowContentHeaderSize,
    private val `$userRole`: UserRole,
    private val `$visibility`: Visibility,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        // Only the first flags word is altered, by setting bit 0: 6 becomes 7 and 7 stays 7.
        // `$default` is forwarded untouched, and the Int given to invoke is not read.
        DefaultThumbnailTopStartContent(`$item`, `$modifier`,
	    `$size`, `$userRole`, `$visibility`, p0, updateChangedFlags(`$changed`
			or 0x1),
	    `$default`)
    }
}
