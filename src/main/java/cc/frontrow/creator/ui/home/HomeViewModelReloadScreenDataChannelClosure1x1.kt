/*
 * Suspend block whose result is the channel returned by the view model's channel repository; the
 * coroutine scope it receives is ignored, so callers can run it in any scope.
 */
package cc.frontrow.creator.ui.home

import cc.frontrow.creator.data.model.channel.BasicChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the basic channel information.
 */
@Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
internal class HomeViewModelReloadScreenDataChannelClosure1x1(
  private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> BasicChannel {
  override suspend fun invoke(scope: CoroutineScope): BasicChannel =
    viewModel.channelRepository.fetchChannel()
}
