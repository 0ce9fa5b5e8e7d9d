/*
 * Koin definition that binds EventsTracker to a RudderStackTracker built from three dependencies
 * taken from the scope.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.rudder.RudderStackTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x12 : (Scope, ParametersHolder) -> EventsTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventsTracker {
        // Each scope.get() infers its type from the named constructor parameter, so each of those
        // types needs a binding in the scope.
        return RudderStackTracker(
            rudderClient = scope.get(),
            userProfileRepository = scope.get(),
            channelRepository = scope.get(),
        )
    }
}
