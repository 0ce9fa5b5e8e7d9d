package cc.frontrow.creator.ui.player.components.content.menu

import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem

/** Default click handler that ignores the clicked item. */
internal object ContentMenuComposableContentMenuComposableClosure : (ContentDetailsItem) -> Unit {

  /**
   * Clicks do nothing, so the menu can be used where no handler is passed.
   */
  override fun invoke(item: ContentDetailsItem) {
  }
}
