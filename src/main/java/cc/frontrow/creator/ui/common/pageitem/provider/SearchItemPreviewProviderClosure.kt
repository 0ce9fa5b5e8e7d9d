/*
 * Maps any String to an empty Flow of nullable PageItem, so collectors get nothing and complete at
 * once.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import model.PageItem

internal object SearchItemPreviewProviderClosure : Function1<String, Flow<PageItem?>> {
  override operator fun invoke(it: String): Flow<PageItem?> = emptyFlow()
}
