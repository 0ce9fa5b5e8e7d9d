/*
 * Given a user id, which may be null, forwards every count emitted by the repository's
 * download-count flow for that user to the collector, suspending until that flow ends.
 */
package cc.frontrow.creator.ui.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("RedundantSuspendModifier")
public class HomeViewModelSpecialInlinedFlatMapLatestClosure(
  private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Int>, String?) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Int>,
    uid: String?,
  ) {
    collector.emitAll(viewModel.downloadRepository.userDownloadsCount(uid))
  }
}
