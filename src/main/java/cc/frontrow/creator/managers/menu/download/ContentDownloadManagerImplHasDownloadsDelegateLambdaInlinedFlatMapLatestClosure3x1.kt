package cc.frontrow.creator.managers.menu.download

import androidx.room.u_2
import cc.frontrow.creator.data.datasource.impl.DownloadDataSourceImpl
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import com.google.android.gms.internal.pal.z1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to a live count of the user's downloads on UserDownloadMetadata. While the userId is
 * null a constant 0 is emitted instead, so no database subscription is held until a user is set.
 */
class ContentDownloadManagerImplHasDownloadsDelegateLambdaInlinedFlatMapLatestClosure3x1(
    private val manager: ContentDownloadManagerImpl,
) : suspend (FlowCollector<Int>, String?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, userId: String?) {
        val repository = manager.downloadRepository as MediaDownloadRepositoryImpl
        val flow: Flow<Int> = if (userId != null) {
            val dataSource = repository.dataSource as DownloadDataSourceImpl
            val dao = dataSource.downloadMetadataDao
            val query = u_2.b(1, "SELECT COUNT(*) from UserDownloadMetadata WHERE userId = ?")
            // The single placeholder is bound to the user id, so the count covers only that user's
            // rows.
            query.d(1, userId)
            // Room re-runs the count whenever this table changes, which keeps the emitted value
            // live.
            val tables = arrayOf(
                "UserDownloadMetadata"
            )
            val callable = z1_2(5, dao, query)
            androidx.room.f.a(dao.database, tables, callable)
        } else {
            androidx.datastore.core.j_2(0, 9)
        }
        // Collection suspends here until the chosen flow ends, so a new userId only takes effect
        // when the caller cancels this block.
        collector.emitAll(flow)
    }
}
