package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalSocketTokenDataSource
import cc.frontrow.creator.data.util.ClearPreferencesUseCase
import cc.frontrow.creator.data.util.codec.EncryptionHandlerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Socket tokens are kept in a DataStore built from the Android context, so this needs Koin started
 * with androidContext.
 */
internal object DataModuleGetDataModuleClosure1x14 : (Scope, ParametersHolder) -> SocketTokenDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocketTokenDataSource {
        val context = scope.androidContext()
        val clearPreferences = ClearPreferencesUseCase(context.accessTokenDataStore, context.socketTokenDataStore, context)
        return LocalSocketTokenDataSource(context.socketTokenDataStore, EncryptionHandlerImpl(context, clearPreferences))
    }
}
