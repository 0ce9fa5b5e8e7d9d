/*
 * Koin factory that builds a LanguageRepositoryImpl from beans resolved in the calling scope: the
 * String bound under the "channel_id" qualifier, the ApolloClient, the UserProfileRepository, the
 * Android context, a CoroutineScope and the dispatcher bound under the "io" qualifier.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.LanguageRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x32 : (Scope, ParametersHolder) -> LanguageRepository {
    override fun invoke(scope: Scope, p: ParametersHolder): LanguageRepository {
        // Koin throws at call time if no String is bound under this qualifier; an unqualified
        // String binding does not match it.
        val channelId: String = scope.get(named("channel_id"))
        val apolloClient: ApolloClient = scope.get()
        val userProfileRepository: UserProfileRepository = scope.get()
        // Arguments are passed by position, so their order must match the LanguageRepositoryImpl
        // constructor.
        return LanguageRepositoryImpl(
            channelId,
            scope.androidContext(),
            apolloClient,
            userProfileRepository,
            scope.get<CoroutineScope>(),
            scope.get<CoroutineDispatcher>(named("io")),
        )
    }
}
