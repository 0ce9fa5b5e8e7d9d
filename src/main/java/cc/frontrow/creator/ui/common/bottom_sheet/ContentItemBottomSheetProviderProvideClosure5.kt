/*
 * Binds one content item to a DownloadActionHandler as a no-argument callback that retries its
 * download.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.managers.item_menu.download.DownloadActionHandler
import content.ContentInfo
import item.DownloadableItem
import kotlin.jvm.functions.Function0

internal class ContentItemBottomSheetProviderProvideClosure5(
    internal val downloadCallback: DownloadActionHandler,
    internal val contentItem: ContentInfo,
) : Function0<Unit> {
    override fun invoke() {
        // The item must also implement DownloadableItem, otherwise this cast throws
        // ClassCastException when the callback runs rather than when it is built.
        downloadCallback.retryDownload(contentItem as DownloadableItem)
    }
}
