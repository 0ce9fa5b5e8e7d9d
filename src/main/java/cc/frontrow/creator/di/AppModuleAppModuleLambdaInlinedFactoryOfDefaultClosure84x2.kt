/*
 * Builds a new ContextHolder around the Context resolved from the scope on every call; the
 * ParametersHolder is ignored.
 */
package cc.frontrow.creator.di

import android.content.Context
import app.mapper.ContextHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ContextHolder(scope.get<Context>())
}
