/*
 * Captures a SearchItemPreviewProvider, a Modifier, a PageItem and a changed mask, and when
 * invoked as a composable lambda draws the provider's ThumbnailTopStartContent from them.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.PageItem

internal class SearchItemPreviewProviderThumbnailTopStartContentClosure : Function2<Composer, Int, Unit> {
  private val provider: SearchItemPreviewProvider

  private val modifier: Modifier

  private val item: PageItem

  private val changed: Int

  constructor(
    provider: SearchItemPreviewProvider,
    modifier: Modifier,
    item: PageItem,
    changed: Int
  ) {
    this.provider = provider
    this.modifier = modifier
    this.item = item
    this.changed = changed
  }

  override operator fun invoke(composer: Composer, composerChanged: Int) {
    // composerChanged is ignored; the captured mask with bit 0 set (4 becomes 5) passes through
    // updateChangedFlags and is the first argument.
    provider.ThumbnailTopStartContent(updateChangedFlags(changed or 1), composer, modifier, item)
  }
}
