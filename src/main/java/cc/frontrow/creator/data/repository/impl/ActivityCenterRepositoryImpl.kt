package cc.frontrow.creator.data.repository.impl

import app.activity.model.ActivityCounts
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.type.ActivityType
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ActivityCenterRepositoryImpl(
  private val apolloClient: ApolloClient,
  private val coroutineDispatcher: CoroutineDispatcher,
) : ActivityCenterRepository {
  /**
   * Starts at ActivityCounts.EMPTY, so collectors see a value before any fetch completes.
   */
  override val activities = MutableStateFlow(ActivityCounts.EMPTY)

  override suspend fun getMyActivities(contentId: String?, contentType: ActivityType?) =
    withContext(coroutineDispatcher) {
      // Runs on the injected dispatcher; null contentId and contentType are passed through
      // unchanged, and the current editor is always requested.
      myActivitiesBlock(
        fetchCurrentEditor = true,
        contentId = contentId,
        contentType = contentType,
        activityCenterRepositoryImpl = this@ActivityCenterRepositoryImpl
      )
    }

}
