package cc.frontrow.creator.di

import analytics.EventsTracker
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.notification.NotificationManager
import org.koin.core.scope.Scope
import parameter.ParametersHolder

/**
 * Builds a NotificationManager from the scope; the ParametersHolder is ignored, so callers cannot
 * pass constructor arguments.
 */
class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x1 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The tracker is resolved before the profile repository, so a missing tracker binding
        // fails first.
        val eventsTracker: EventsTracker = scope.b(null, null, EventsTracker::class)
        return NotificationManager(scope.b(null, null, UserProfileRepositoryImpl::class), eventsTracker)
    }
}
