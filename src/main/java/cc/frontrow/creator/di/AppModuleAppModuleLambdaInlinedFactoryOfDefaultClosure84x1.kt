package cc.frontrow.creator.di

import cc.frontrow.creator.notification.NotificationService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the NotificationService registered under its class; the service takes no dependencies
 * (the system creates the one that receives push messages), so the ParametersHolder is ignored.
 */
class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x1 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return NotificationService()
    }
}
