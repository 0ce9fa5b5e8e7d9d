package cc.frontrow.creator.di

import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.notification.NotificationManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a NotificationManager from the scope; the ParametersHolder is ignored, so callers cannot
 * pass constructor arguments.
 */
class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x1 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The tracker is resolved before the profile repository, so a missing tracker binding
        // fails first.
        val eventsTracker: EventsTracker = scope.get<EventsTracker>()
        return NotificationManager(scope.get<UserProfileRepositoryImpl>(), eventsTracker)
    }
}
