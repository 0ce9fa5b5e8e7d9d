/*
 * Maps any String to an empty Flow of nullable PageItem, so collectors receive no values and
 * complete at once.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import model.PageItem

internal object ColumnFrontrowContentCardPreviewProviderClosure : Function1<String, Flow<PageItem?>> {
  override operator fun invoke(it: String): Flow<PageItem?> = emptyFlow()
}
