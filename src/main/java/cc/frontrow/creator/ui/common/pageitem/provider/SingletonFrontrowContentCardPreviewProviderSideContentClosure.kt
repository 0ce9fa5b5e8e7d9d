/*
 * Binds a SingletonFrontrowContentCardPreviewProvider to one PageItem, so calling this no-argument
 * function hands that item to the provider's onSideContentClick.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import model.PageItem

internal class SingletonFrontrowContentCardPreviewProviderSideContentClosure : Function0<Unit> {
  private val provider: SingletonFrontrowContentCardPreviewProvider

  private val item: PageItem

  constructor(provider: SingletonFrontrowContentCardPreviewProvider, item: PageItem) {
    this.provider = provider
    this.item = item
  }

  override operator fun invoke() {
    provider.onSideContentClick(item)
  }
}
