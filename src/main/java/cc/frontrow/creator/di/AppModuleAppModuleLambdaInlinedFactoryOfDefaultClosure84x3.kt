/*
 * Builds a new ContextHolderWrapper around the Context resolved from the scope on every call,
 * ignoring the ParametersHolder.
 */
package cc.frontrow.creator.di

import android.content.Context
import app.mapper.ContextHolderWrapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x3 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ContextHolderWrapper(scope.get<Context>())
}
