/*
 * Captures a SingletonFrontrowContentCardPreviewProvider, a Modifier, a PageItem and a changed
 * mask, and when invoked as a composable lambda draws the provider's ThumbnailBottomEndContent
 * from them.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.PageItem

internal class SingletonFrontrowContentCardPreviewProviderThumbnailBottomEndContentClosure : Function2<Composer, Int, Unit> {
  private val provider: SingletonFrontrowContentCardPreviewProvider

  private val modifier: Modifier

  private val item: PageItem

  private val changed: Int

  constructor(
    provider: SingletonFrontrowContentCardPreviewProvider,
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
    // composerChanged is ignored; the captured mask gets bit 0 set (for example 4 becomes 5), goes
    // through updateChangedFlags and is passed ahead of composer, modifier and item.
    provider.ThumbnailBottomEndContent(updateChangedFlags(changed or 1), composer, modifier, item)
  }
}
