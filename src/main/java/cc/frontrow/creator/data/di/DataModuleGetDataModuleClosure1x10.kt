/*
 * Koin definition for the AblyRealtime client, built by ablyRealtime with the scope's
 * UserAuthRepository passed in as the token auth callback.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.ablyRealtime
import cc.frontrow.creator.data.repository.UserAuthRepository
import io.ably.lib.realtime.AblyRealtime
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x10 : (Scope, ParametersHolder) -> AblyRealtime {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AblyRealtime {
        // Resolved at the moment the client is built, so UserAuthRepository must already be
        // registered in the same Koin graph.
        val tokenAuthCallback = scope.get<UserAuthRepository>()
        return ablyRealtime(tokenAuthCallback)
    }
}
