/*
 * Koin definition that looks up the ChannelRepository in the scope and returns its channelId
 * string, so the channel id comes from whatever repository is bound there.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x1 : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return scope.get<ChannelRepository>().channelId
    }
}
