/*
 * Builds a new SubscriptionHolder on each call; it reads neither the scope nor the
 * ParametersHolder.
 */
package cc.frontrow.creator.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import subscription.SubscriptionHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x4 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        SubscriptionHolder()
}
