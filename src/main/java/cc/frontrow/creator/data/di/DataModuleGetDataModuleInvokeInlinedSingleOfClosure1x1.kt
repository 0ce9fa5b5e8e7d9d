/*
 * Koin definition that creates a fresh AppInitializationRepositoryImpl on each call, needing
 * nothing from the scope or parameters.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.impl.AppInitializationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x1 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AppInitializationRepositoryImpl()
}
