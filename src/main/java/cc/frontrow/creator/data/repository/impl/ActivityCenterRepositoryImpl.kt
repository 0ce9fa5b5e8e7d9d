/*
 * Holds activity counts in a state flow that starts at ActivityCounts.EMPTY, and loads activity
 * pages through Apollo on an injected dispatcher. Page loading is delegated to myActivitiesBlock,
 * which receives this repository and so can reach its internal apolloClient and its activities.
 */
package cc.frontrow.creator.data.repository.impl

import app.activity.model.ActivityCounts
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.type.ActivityType
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ActivityCenterRepositoryImpl(
  internal val apolloClient: ApolloClient,
  private val coroutineDispatcher: CoroutineDispatcher,
) : ActivityCenterRepository {
  override val activities = MutableStateFlow(ActivityCounts.EMPTY)

  override suspend fun refresh() {
    // Passes no page and no filter, and the returned page is dropped here.
    getMyActivities(null, null)
  }

  override suspend fun getMyActivities(nextPage: String?, filter: ActivityType?) =
    withContext(coroutineDispatcher) {
      // Runs on the injected dispatcher; a null nextPage and filter are passed through
      // unchanged, and pages are always read forward.
      myActivitiesBlock(
        paginateForward = true,
        nextPage = nextPage,
        filter = filter,
        activityCenterRepositoryImpl = this@ActivityCenterRepositoryImpl
      )
    }

}
