/*
 * Koin definition creating an ImageRepositoryImpl on each call, passing the Context resolved from
 * the scope as its applicationContext; parameters are ignored.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.repository.impl.ImageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x4 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = ImageRepositoryImpl(applicationContext = scope.get<Context>())
}
