/*
 * Supplies the CoroutineScope binding by creating a MainScope, which uses the main dispatcher and
 * a supervisor job.
 */
package cc.frontrow.creator.domain.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x2 : Function2<Scope, ParametersHolder, CoroutineScope> {
    /**
     * Each call makes a separate scope, so cancelling one leaves the others running.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MainScope()
}
