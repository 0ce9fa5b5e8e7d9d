/*
 * Koin definition for ChannelRepository that captures the channel id and build flavor when it is
 * constructed. It pairs them with the ApolloClient qualified "sql_cache" and a flavor-dependent
 * color.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x17(
    private val channelId: String,
    private val buildFlavor: String,
) : (Scope, ParametersHolder) -> ChannelRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChannelRepository {
        // Uses the "sql_cache" ApolloClient, not the unqualified one that the item and header
        // repositories resolve.
        val apolloClient = scope.get<ApolloClient>(named("sql_cache"))
        // Some flavors use a fixed black color; the others leave it unset
        val color = if (buildFlavor == "NorthwindShow" || buildFlavor == "AlexExample") android.graphics.Color.BLACK else null
        // Example: buildFlavor "NorthwindShow" gives Color.BLACK, while "northwindshow" or any
        // other string gives null, because the comparison is exact and case-sensitive.
        return ChannelRepositoryImpl(channelId, apolloClient, color)
    }
}
