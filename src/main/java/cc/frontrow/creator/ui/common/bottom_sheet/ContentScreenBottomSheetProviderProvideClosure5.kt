/*
 * Callback that removes the downloaded copy of the captured ContentItem through a
 * DownloadActionHandler.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.managers.item_menu.download.DownloadActionHandler
import content.ContentItem
import kotlin.jvm.functions.Function0

internal class ContentScreenBottomSheetProviderProvideClosure5(
  internal val manager: DownloadActionHandler,
  internal val content: ContentItem,
) : Function0<Unit> {
  override fun invoke() {
    // The ContentItem is passed as it is, with no cast, so invoking this cannot fail on a type
    // check.
    manager.removeDownload(content)
  }
}
