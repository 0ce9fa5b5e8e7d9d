/*
 * Builds a PurchaseContextHolder from the Context resolved from the scope, so a Context definition
 * must exist; the ParametersHolder is ignored.
 */
package cc.frontrow.creator.di

import android.content.Context
import cc.frontrow.creator.ui.settings.purchases.screens.common.PurchaseContextHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x5 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PurchaseContextHolder(scope.get<Context>())
}
