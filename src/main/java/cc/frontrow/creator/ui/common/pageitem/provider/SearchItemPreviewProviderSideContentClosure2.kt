/*
 * Holds a SearchItemPreviewProvider, a PageItem and a changed mask, and when invoked as a
 * composable lambda draws the provider's SideContent for that item.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.PageItem

internal class SearchItemPreviewProviderSideContentClosure2 : Function2<Composer, Int, Unit> {
  private val provider: SearchItemPreviewProvider

  private val item: PageItem

  private val changed: Int

  constructor(provider: SearchItemPreviewProvider, item: PageItem, changed: Int) {
    this.provider = provider
    this.item = item
    this.changed = changed
  }

  override operator fun invoke(composer: Composer, composerChanged: Int) {
    // The item leads and the mask trails here; composerChanged is ignored in favour of the stored
    // mask with bit 0 set (2 becomes 3).
    provider.SideContent(item, composer, updateChangedFlags(changed or 1))
  }
}
