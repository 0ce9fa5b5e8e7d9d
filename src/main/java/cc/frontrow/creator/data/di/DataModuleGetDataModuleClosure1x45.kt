/*
 * Koin factory that gets the UserDownloadMetadataDao from the CreatorDatabase bean, so the DAO
 * belongs to whatever database instance that binding returns.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import cc.frontrow.creator.data.local.db.CreatorDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x45 : (Scope, ParametersHolder) -> UserDownloadMetadataDao {
    override fun invoke(scope: Scope, p: ParametersHolder): UserDownloadMetadataDao {
        val creatorDatabase: CreatorDatabase = scope.get()
        return creatorDatabase.userDownloadMetadataDao()
    }
}
