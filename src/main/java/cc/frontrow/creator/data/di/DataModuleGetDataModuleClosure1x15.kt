/*
 * Koin definition for the local access token data source. It gets the access token DataStore from
 * the Android context, two dependencies resolved by type, and a CodecHelper.
 */
package cc.frontrow.creator.data.di

import app.di2.accessTokenDataStore
import cc.frontrow.creator.data.datasource.AccessTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalAccessTokenDataSource
import cc.frontrow.creator.data.util.codec.CodecHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x15 : (Scope, ParametersHolder) -> AccessTokenDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessTokenDataSource {
        // A new CodecHelper is built on every invocation instead of being taken from the scope.
        // The two scope.get() calls infer their types from their parameter positions.
        return LocalAccessTokenDataSource(scope.androidContext().accessTokenDataStore, scope.get(), CodecHelper(), scope.get())
    }
}
