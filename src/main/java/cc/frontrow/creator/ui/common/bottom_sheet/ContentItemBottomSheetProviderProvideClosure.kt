/*
 * Wraps a share action as a no-argument callback that passes the captured context and content item
 * to the ShareItemManager.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import android.content.Context
import content.ContentInfo
import item.ShareableItem
import kotlin.jvm.functions.Function0
import share.ShareItemManager

internal class ContentItemBottomSheetProviderProvideClosure(
    internal val shareItemManager: ShareItemManager,
    internal val context: Context,
    internal val contentItem: ContentInfo,
) : Function0<Unit> {
    override fun invoke() {
        // The cast needs the ContentInfo to also be a ShareableItem; any other kind throws
        // ClassCastException when the callback runs, not when it is built.
        shareItemManager.shareItem(context, contentItem as ShareableItem)
    }
}
