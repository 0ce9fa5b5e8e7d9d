package cc.frontrow.creator.ui.home

import cc.frontrow.creator.data.model.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow delegate that maps the profile flow to the current user id.
 */
@Suppress("RedundantSuspendModifier")
public class HomeViewModelSpecialInlinedMapClosure(
  private val source: Flow<UserProfile?>,
) : Flow<String?> {
  /**
   * Emits null when the profile is null, so signed-out states reach collectors as a null id rather
   * than being skipped.
   */
  override suspend fun collect(collector: FlowCollector<String?>) {
    source.collect { profile -> collector.emit(profile?.userId) }
  }
}
