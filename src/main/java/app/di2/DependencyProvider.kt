/*
 * Acts as a deferred Koin lookup: invoke resolves, by caseIndex, a repository or holder, the
 * access token, the current locale or its language tag, or the q_2.o value. Because resolution
 * happens at call time, every call returns the value current at that moment. Cases 3 and 5 give
 * the same result. Case 6 returns null instead of q_2.o when the check below says to drop.
 */
package app.di2

import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserAuthRepositoryImpl
import cc.frontrow.creator.data.repository.migrations.profile.UserProfileRemoteDataSource
import cc.frontrow.creator.data.repository.migrations.subscriptions.SubscriptionMigration
import com.google.android.gms.measurement.internal.C_2
import com.rudderstack.android.sdk.core.n_2
import com.rudderstack.android.sdk.core.q_2
import org.koin.core.scope.Scope
import realtime.AblyRealtimeHolder
import util.DimensionHelpers

/**
 * Holding the scope instead of resolved objects lets each invoke pick up the current value, for
 * example the access token at that moment.
 */
class DependencyProvider(
    val koinScope: Scope,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> koinScope.get<SubscriptionMigration>()
            1 -> koinScope.get<UserProfileRemoteDataSource>()
            2 -> koinScope.get<AblyRealtimeHolder>()
            // The cast requires the bound UserAuthRepository to be UserAuthRepositoryImpl, or it
            // throws ClassCastException. The as String? cast passes a null token through.
            3 -> (koinScope.get<UserAuthRepository>() as UserAuthRepositoryImpl).observeAccessToken().value as String?
            4 -> koinScope.get<LanguageRepository>().currentLocale()
            5 -> (koinScope.get<UserAuthRepository>() as UserAuthRepositoryImpl).observeAccessToken().value as String?
            6 -> {
                // The n_2 binding is resolved before n_2.c is read.
                koinScope.get<n_2>()
                val repository = n_2.c
                // Null when the analytics SDK is not initialised or the user opted out of tracking.
                val dropped = if (repository == null) {
                    DimensionHelpers.logWarning("SDK is not initialised. Hence dropping the event")
                    true
                } else if (repository.f_2 != null && C_2.c.getBoolean("rl_opt_status", false)) {
                    DimensionHelpers.logDebug("User Opted out for tracking the activity, hence dropping the event")
                    true
                } else {
                    false
                }
                // Both drop paths return null, and only the kept path returns q_2.o.
                if (!dropped) q_2.o else null
            }
            else -> koinScope.get<LanguageRepository>().currentLocale().toLanguageTag()
        }
    }
}
