/*
 * Binds a SearchItemPreviewProvider to one PageItem, so calling this no-argument function passes
 * that item to the provider's onSideContentClick.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import model.PageItem

internal class SearchItemPreviewProviderSideContentClosure : Function0<Unit> {
  private val provider: SearchItemPreviewProvider

  private val item: PageItem

  constructor(provider: SearchItemPreviewProvider, item: PageItem) {
    this.provider = provider
    this.item = item
  }

  override operator fun invoke() {
    provider.onSideContentClick(item)
  }
}
