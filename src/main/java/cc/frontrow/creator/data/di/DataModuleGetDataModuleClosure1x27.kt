/*
 * Creates the active-viewer repository, returned as its interface, from the Ably wrapper, Gson and
 * a channel id.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ActiveViewerRepositoryImpl
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x27 : (Scope, ParametersHolder) -> ActiveViewerRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ActiveViewerRepository {
        val ablyWrapper = koinScope.get<AblyWrapper>()
        val channelRepository = koinScope.get<ChannelRepository>()
        // Only the channel id is passed on. It is read from ChannelRepository once, when this
        // factory runs, and the repository itself is not kept, so the implementation holds the
        // value from that moment.
        val channelId = channelRepository.channelId
        val gson = koinScope.get<Gson>()

        return ActiveViewerRepositoryImpl(
            ablyWrapper = ablyWrapper,
            channelId = channelId,
            gson = gson
        )
    }
}
