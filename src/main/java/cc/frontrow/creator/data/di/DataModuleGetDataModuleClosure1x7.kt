/*
 * Koin factory for Apollo's LoggingInterceptor. Debug builds log full bodies and other builds use
 * Level.NONE. Each log line goes to Timber at debug level.
 */
package cc.frontrow.creator.data.di

import com.apollographql.apollo3.network.http.LoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

class DataModuleGetDataModuleClosure1x7(private val isDebug: Boolean) : (Scope, ParametersHolder) -> LoggingInterceptor {
    override fun invoke(scope: Scope, p: ParametersHolder): LoggingInterceptor =
        LoggingInterceptor(
            if (isDebug) LoggingInterceptor.Level.BODY else LoggingInterceptor.Level.NONE,
            { Timber.d(it) }
        )
}
