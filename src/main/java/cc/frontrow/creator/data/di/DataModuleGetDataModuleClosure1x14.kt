/*
 * Koin definition that builds the local socket token data source from the socket token DataStore,
 * read off the Android context, plus one dependency resolved by type.
 */
package cc.frontrow.creator.data.di

import app.di2.socketTokenDataStore
import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalSocketTokenDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x14 : (Scope, ParametersHolder) -> SocketTokenDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocketTokenDataSource {
        // androidContext() needs Koin started with an Android context. Without one, this lookup
        // throws instead of returning a data source.
        return LocalSocketTokenDataSource(scope.androidContext().socketTokenDataStore, scope.get())
    }
}
