/*
 * Koin factory that gets the DownloadMetadataDao from the CreatorDatabase bean, so the DAO belongs
 * to whatever database instance that binding returns.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.db.CreatorDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x44 : (Scope, ParametersHolder) -> DownloadMetadataDao {
    override fun invoke(scope: Scope, p: ParametersHolder): DownloadMetadataDao {
        val creatorDatabase: CreatorDatabase = scope.get()
        return creatorDatabase.downloadMetadataDao()
    }
}
