/*
 * Holds a SingletonFrontrowContentCardPreviewProvider, a PageItem and a changed mask, and when
 * invoked as a composable lambda draws the provider's SideContent for that item.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.PageItem

internal class SingletonFrontrowContentCardPreviewProviderSideContentClosure2 : Function2<Composer, Int, Unit> {
  private val provider: SingletonFrontrowContentCardPreviewProvider

  private val item: PageItem

  private val changed: Int

  constructor(
    provider: SingletonFrontrowContentCardPreviewProvider,
    item: PageItem,
    changed: Int
  ) {
    this.provider = provider
    this.item = item
    this.changed = changed
  }

  override operator fun invoke(composer: Composer, composerChanged: Int) {
    // Item first and mask last, unlike the thumbnail calls; the composerChanged argument is
    // ignored and the stored mask with bit 0 set (2 becomes 3) is passed instead.
    provider.SideContent(item, composer, updateChangedFlags(changed or 1))
  }
}
