/*
 * Koin definition that builds AblyWrapper from a deferred AblyRealtime supplier and the dispatcher
 * qualified "io". Creating the wrapper does not create the realtime client.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.AblyWrapper
import io.ably.lib.realtime.AblyRealtime
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x11 : (Scope, ParametersHolder) -> AblyWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AblyWrapper {
        // The lambda looks up AblyRealtime only when AblyWrapper invokes it, so resolution and any
        // failure happen at that later call, not here.
        val factory = { scope.get<AblyRealtime>() }
        val dispatcher = scope.get<CoroutineDispatcher>(named("io"))
        return AblyWrapper(factory, dispatcher)
    }
}
