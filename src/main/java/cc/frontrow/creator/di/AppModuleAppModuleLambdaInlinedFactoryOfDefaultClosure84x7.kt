/*
 * Builds a new CancelPlanEmptyHolder on each call; it takes no dependencies and ignores the
 * ParametersHolder.
 */
package cc.frontrow.creator.di

import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelPlanEmptyHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x7 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CancelPlanEmptyHolder()
}
