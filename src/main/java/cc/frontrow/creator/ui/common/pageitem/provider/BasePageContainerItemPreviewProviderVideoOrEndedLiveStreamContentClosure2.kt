/*
 * Restart callback that runs VideoOrEndedLiveStreamContent again inside the captured RowScope. It
 * passes the view count, the `$showViews` and `$appendStringType` switches, the creation timestamp
 * and the text style.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

internal class BasePageContainerItemPreviewProviderVideoOrEndedLiveStreamContentClosure2(
    private val `$this_VideoOrEndedLiveStreamContent`: RowScope,
    private val `$appendStringType`: Boolean,
    private val `$showViews`: Boolean,
    private val `$views`: Int,
    private val `$createdAt`: time.Timestamp,
    private val `$textStyle`: TextStyle,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        // The captured RowScope goes first as the receiver. The flags get their lowest bit set, so
        // 2 becomes 3, `$default` is passed as captured, and p1 is unused.
        VideoOrEndedLiveStreamContent(`$this_VideoOrEndedLiveStreamContent`, `$appendStringType`,
	    `$showViews`, `$views`, `$createdAt`, `$textStyle`, p0, updateChangedFlags(`$changed`
			or 0x1),
	    `$default`)
    }
}
