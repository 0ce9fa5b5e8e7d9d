/*
 * Koin factory that builds an AblyConnectionImpl for the channel id bound under the "channel_id"
 * qualifier, together with the AblyWrapper and AblyMessageParser from the scope.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.AblyConnectionImpl
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.ably.mappers.AblyMessageParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x40 : (Scope, ParametersHolder) -> AblyConnection {
    override fun invoke(scope: Scope, p: ParametersHolder): AblyConnection {
        // The language repository factory uses the same qualifier, so in one scope both resolve
        // the same channel id.
        val channelId: String = scope.get(named("channel_id"))
        val ablyWrapper = scope.get<AblyWrapper>()
        val ablyMessageParser = scope.get<AblyMessageParser>()
        return AblyConnectionImpl(channelId, ablyWrapper, ablyMessageParser)
    }
}
