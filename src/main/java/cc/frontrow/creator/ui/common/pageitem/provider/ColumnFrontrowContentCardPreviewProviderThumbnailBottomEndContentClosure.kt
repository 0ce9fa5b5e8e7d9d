/*
 * Captures a column card provider, a Modifier, a PageItem and a changed mask, and when invoked as
 * a composable lambda draws that provider's ThumbnailBottomEndContent from them.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.PageItem

internal class ColumnFrontrowContentCardPreviewProviderThumbnailBottomEndContentClosure : Function2<Composer, Int, Unit> {
  private val content: ColumnFrontrowContentCardPreviewProvider

  private val modifier: Modifier

  private val item: PageItem

  private val changed: Int

  constructor(
    content: ColumnFrontrowContentCardPreviewProvider,
    modifier: Modifier,
    item: PageItem,
    changed: Int
  ) {
    this.content = content
    this.modifier = modifier
    this.item = item
    this.changed = changed
  }

  override operator fun invoke(composer: Composer, composerChanged: Int) {
    // The composerChanged argument is ignored; the captured mask gets bit 0 set (4 becomes 5),
    // goes through updateChangedFlags and is passed first, before composer, modifier and item.
    content.ThumbnailBottomEndContent(updateChangedFlags(changed or 1), composer, modifier, item)
  }
}
