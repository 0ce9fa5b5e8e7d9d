/*
 * Accepts a PageItem and does nothing with it, acting as a no-op callback.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import model.PageItem

internal object RecommendationItemPreviewProviderClosure2 : Function1<PageItem, Unit> {
  override operator fun invoke(it: PageItem) {
  }
}
