/*
 * Given the selected page, emits everything from a pager the view model builds for it; with no
 * page selected it emits one empty PagingData, so a null selection still yields an empty list
 * rather than nothing.
 */
package cc.frontrow.creator.ui.home

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("RedundantSuspendModifier")
public class HomeViewModelSpecialInlinedFlatMapLatestClosure2(
  private val viewModel: HomeViewModel,
) : suspend (FlowCollector<PagingData<Any>>, HomeViewModel.SelectedPage?) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<PagingData<Any>>,
    page: HomeViewModel.SelectedPage?,
  ) {
    collector.emitAll(
      page?.let { viewModel.createPageItemPager(it).flow } ?: flowOf(PagingData.empty())
    )
  }
}
