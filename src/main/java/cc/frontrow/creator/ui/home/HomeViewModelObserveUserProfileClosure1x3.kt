/*
 * Watches the profile repository for a change of signed-in user and then rebuilds the view model's
 * observation of downloads.
 */
package cc.frontrow.creator.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
internal class HomeViewModelObserveUserProfileClosure1x3(
  private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * drop(1) skips the profile already current at subscription, and distinctUntilChanged on the id
   * ignores updates for the same user, so only a real switch resets; collectLatest cancels an
   * unfinished reset when another switch arrives.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Observe current downloads when user changes
    viewModel.userProfileRepository.userProfile
      .drop(1)
      .map { profile -> profile?.userId }
      .distinctUntilChanged()
      .collectLatest {
        // User changed - reset downloads state
        Timber.d("User changed - resetting downloads state on home")
        viewModel.clearDownloadsState()
        viewModel.downloadRepository.getDownloads().let { downloads ->
          viewModel.observeDownloads(downloads.map { d -> d.metadata.uri })
        }
      }
  }
}
