/*
 * Koin definition building a MediaDownloadMetaDataSourceImpl from both download-metadata DAOs,
 * which it resolves out of the calling scope; parameters are unused.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.datasource.impl.MediaDownloadMetaDataSourceImpl
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x2: Function2<Scope, ParametersHolder, Any> {
    /**
     * If either DAO has no definition reachable from the scope, Koin's get throws and no instance
     * is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = MediaDownloadMetaDataSourceImpl(
        downloadMetadataDao = scope.get<DownloadMetadataDao>(),
        userDownloadMetadataDao = scope.get<UserDownloadMetadataDao>()
    )
}
