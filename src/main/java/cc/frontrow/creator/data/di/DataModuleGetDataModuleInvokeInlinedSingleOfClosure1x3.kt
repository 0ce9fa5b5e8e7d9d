/*
 * Koin definition that assembles a MediaDownloadRepositoryImpl from six collaborators resolved
 * from the calling scope: a coroutine scope, user profile and image repositories, the metadata
 * source, download tracker and creator data store.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.datasource.MediaDownloadMetaDataSource
import cc.frontrow.creator.data.download.DownloadTracker
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.ImageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x3 : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments resolve in the order written, so the first missing definition makes Koin throw
     * before the constructor runs; the ParametersHolder is never read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = MediaDownloadRepositoryImpl(
        coroutineScope = scope.get<CoroutineScope>(),
        userProfileRepository = scope.get<UserProfileRepository>(),
        mediaDownloadMetaDataSource = scope.get<MediaDownloadMetaDataSource>(),
        downloadTracker = scope.get<DownloadTracker>(),
        imageRepository = scope.get<ImageRepository>(),
        creatorDataStore = scope.get<CreatorDataStore>()
    )
}
